/*
 * Holds typed references for a ConstraintLayout screen: a MaterialButton, two FrameLayout
 * containers for an animation and a theme player, AppCompatTextViews for a caller name and number,
 * a profile ImageView and a Guideline. getRoot returns the root ConstraintLayout that encloses
 * them all.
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

public final class FragmentInComingCallThemePreviewBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public MaterialButton btnSetCallerShow;

  @NonNull
  public FrameLayout callAnimationViewContainer;

  @NonNull
  public AppCompatTextView fakeNameOfCaller;

  @NonNull
  public AppCompatTextView fakeNumberOfCaller;

  @NonNull
  public ImageView fakePersonProfileImage;

  @NonNull
  public Guideline guidelinePhotoTop;

  @NonNull
  public FrameLayout themePlayerContainer;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
