/*
 * Holds typed references for a ConstraintLayout screen with download and rate MaterialButtons and
 * a version TextView. It also repeats the caller-preview fields of
 * FragmentInComingCallThemePreviewBinding: animation and player FrameLayouts, name and number
 * texts and a profile image. Four Guidelines (top, bottom, start, end) replace that class's single
 * photo guideline.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public MaterialButton btnDownloadApp;

  @NonNull
  public MaterialButton btnRateUs;

  @NonNull
  public FrameLayout callAnimationViewContainer;

  @NonNull
  public AppCompatTextView fakeNameOfCaller;

  @NonNull
  public AppCompatTextView fakeNumberOfCaller;

  @NonNull
  public ImageView fakePersonProfileImage;

  @NonNull
  public Guideline guidelineBottom;

  @NonNull
  public Guideline guidelineEnd;

  @NonNull
  public Guideline guidelineStart;

  @NonNull
  public Guideline guidelineTop;

  @NonNull
  public FrameLayout themePlayerContainer;

  @NonNull
  public AppCompatTextView txtVersion;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
