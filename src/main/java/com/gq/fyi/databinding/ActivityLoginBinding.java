/*
 * Holds the login page's views, each passed once to the constructor, and the LoginViewModel that
 * the layout's expressions read; callers reach views through these final fields rather than by id
 * lookups, and a subclass does the binding work.
 */
package com.gq.fyi.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gq.fyi.ui.login.LoginViewModel;

/**
 * Login page: phone, code and agreement box are bound two-way to the view model.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText codeEditText;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final ImageView ivQqLogin;

  @NonNull
  public final ImageView ivWechatLogin;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvUserAgreement;

  @Bindable
  protected LoginViewModel viewModel;

  public ActivityLoginBinding(Object _bindingComponent, View _root, CheckBox checkBox,
      EditText codeEditText, EditText phoneEditText, ImageView ivQqLogin, ImageView ivWechatLogin,
      TextView tvGetCode, TextView tvLogin, TextView tvPrivacyPolicy, TextView tvUserAgreement) {
    // Three observed fields: isChecked, code and phone of the view model.
    super(_bindingComponent, _root, 3);
    // Each view is stored once; the fields are final, so a binding always points at the views of
    // the one layout it was built for.
    this.checkBox = checkBox;
    this.codeEditText = codeEditText;
    this.phoneEditText = phoneEditText;
    this.ivQqLogin = ivQqLogin;
    this.ivWechatLogin = ivWechatLogin;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserAgreement = tvUserAgreement;
  }
}
