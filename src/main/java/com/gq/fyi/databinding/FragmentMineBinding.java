/*
 * Base type for the mine fragment layout. It exposes nine views by name and the bindable
 * MineViewModel that supplies their data. The value 5 passed to the base constructor reserves five
 * local observable slots, which the implementation uses for the view model's five
 * ObservableFields.
 */
package com.gq.fyi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.common.frame.widget.MediumBoldTextView;
import com.gq.fyi.ui.mine.MineViewModel;

public abstract class FragmentMineBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final ConstraintLayout vipLayout;

  @NonNull
  public final ConstraintLayout menuLayout;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final MediumBoldTextView memberBadge;

  @NonNull
  public final TextView lockHint;

  @NonNull
  public final TextView userNameView;

  @NonNull
  public final MediumBoldTextView vipTipsView;

  /**
   * Set through setVariable with id 5 in the implementation. It may be null, in which case every
   * bound value falls back to null or false.
   */
  @Bindable
  public MineViewModel mViewModel;

  public FragmentMineBinding(Object _bindingComponent, View _root, ConstraintLayout loginLayout,
      ConstraintLayout vipLayout, ConstraintLayout menuLayout, ImageView avatarView,
      RecyclerView menuList, MediumBoldTextView memberBadge, TextView lockHint,
      TextView userNameView, MediumBoldTextView vipTipsView) {
    super(_bindingComponent, _root, 5);
    this.loginLayout = loginLayout;
    this.vipLayout = vipLayout;
    this.menuLayout = menuLayout;
    this.avatarView = avatarView;
    this.menuList = menuList;
    this.memberBadge = memberBadge;
    this.lockHint = lockHint;
    this.userNameView = userNameView;
    this.vipTipsView = vipTipsView;
  }
}
