/*
 * Collects views for a ConstraintLayout screen: seven Guidelines, two ImageViews named for answer
 * and decline, a central RelativeLayout and two FrameLayouts. getRoot returns the private root
 * field, and nothing here inflates a layout or looks up views.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class AnimTemoBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public Guideline guidelineHorizontalCallButtonEnd;

  @NonNull
  public Guideline guidelineHorizontalCallButtonStart;

  @NonNull
  public Guideline guidelineHorizontalEnd;

  @NonNull
  public Guideline guidelineHorizontalStart;

  @NonNull
  public Guideline guidelineVerticalCallButton;

  @NonNull
  public Guideline guidelineVerticalCenterEnd;

  @NonNull
  public Guideline guidelineVerticalCenterStart;

  @NonNull
  public ImageView imgAnswer;

  @NonNull
  public ImageView imgDecline;

  @NonNull
  public RelativeLayout relCenter;

  @NonNull
  public FrameLayout relEnd;

  @NonNull
  public FrameLayout relStart;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
