/*
 * Holds two ConstraintLayout Guidelines, a FrameLayout container and a close ImageView under a
 * ConstraintLayout root, all as final fields.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class ActivityNbbRecommendedBillingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are invisible positioning helpers of ConstraintLayout. Holding them as fields lets
   * a caller move them at run time, for example with setGuidelinePercent.
   */
  @NonNull
  public final Guideline guidelineEndBar;

  @NonNull
  public final Guideline guidelineTopBar;

  @NonNull
  public final FrameLayout nbbRecommendedBillingFragmentContainer;

  @NonNull
  public final ImageView subFastScrollerImgClose;

  /**
   * Each argument goes to the field of the same name with no checks, so callers must pass views
   * from one tree.
   */
  private ActivityNbbRecommendedBillingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEndBar, @NonNull Guideline guidelineTopBar,
      @NonNull FrameLayout nbbRecommendedBillingFragmentContainer,
      @NonNull ImageView subFastScrollerImgClose) {
    this.rootView = rootView;
    this.guidelineEndBar = guidelineEndBar;
    this.guidelineTopBar = guidelineTopBar;
    this.nbbRecommendedBillingFragmentContainer = nbbRecommendedBillingFragmentContainer;
    this.subFastScrollerImgClose = subFastScrollerImgClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
