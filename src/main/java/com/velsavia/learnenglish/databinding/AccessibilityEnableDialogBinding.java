/*
 * Holds direct references to a dialog's checkbox and its two text views, together with the
 * LinearLayout that contains them, so callers read the views from these fields instead of
 * searching the hierarchy by id.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class AccessibilityEnableDialogBinding implements ViewBinding {
  @NonNull
  public final AppCompatCheckBox chkAcceptAccessibility;

  @NonNull
  public final AppCompatTextView txtDecline;

  @NonNull
  public final AppCompatTextView txtEnable;

  @NonNull
  private final LinearLayout rootView;

  /**
   * The constructor only stores the given views and does no lookup or checking, so the caller must
   * pass the matching non-null views.
   */
  private AccessibilityEnableDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox chkAcceptAccessibility, @NonNull AppCompatTextView txtDecline,
      @NonNull AppCompatTextView txtEnable) {
    this.rootView = rootView;
    this.chkAcceptAccessibility = chkAcceptAccessibility;
    this.txtDecline = txtDecline;
    this.txtEnable = txtEnable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
