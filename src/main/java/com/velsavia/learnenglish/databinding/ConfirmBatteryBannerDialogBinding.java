/*
 * Holds typed references to a confirmation dialog rooted in a FrameLayout: cancel and hide
 * buttons, a never-ask-again check box, an inner container and five Guidelines. getRoot returns
 * the stored rootView field.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ConfirmBatteryBannerDialogBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @NonNull
  public MaterialButton btnCancel;

  @NonNull
  public MaterialButton btnHide;

  @NonNull
  public AppCompatCheckBox chkNeverAskAgain;

  @NonNull
  public FrameLayout dialogContainer;

  /**
   * The five Guidelines are kept as fields like any other view with an id, even though they only
   * position other views.
   */
  @NonNull
  public Guideline guidelineBottom;

  @NonNull
  public Guideline guidelineCenter;

  @NonNull
  public Guideline guidelineEnd;

  @NonNull
  public Guideline guidelineStart;

  @NonNull
  public Guideline guidelineTop;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
