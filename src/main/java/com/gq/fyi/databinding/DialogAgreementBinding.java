/*
 * Keeps final references to the agreement dialog's four text views, handed in by the constructor,
 * so the dialog reaches them without id lookups.
 */
package com.gq.fyi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Agreement dialog: the agreement text, the privacy link and the two answer buttons.
 */
public abstract class DialogAgreementBinding extends ViewDataBinding {
  @NonNull
  public final TextView disagreeButton;

  @NonNull
  public final TextView agreeButton;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView privacyText;

  public DialogAgreementBinding(Object _bindingComponent, View _root, TextView disagreeButton,
      TextView agreeButton, TextView agreementText, TextView privacyText) {
    // The 0 means no observable fields are watched, so this binding never rebinds on a field
    // change.
    super(_bindingComponent, _root, 0);
    this.disagreeButton = disagreeButton;
    this.agreeButton = agreeButton;
    this.agreementText = agreementText;
    this.privacyText = privacyText;
  }
}
