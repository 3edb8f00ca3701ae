/*
 * Holds a ConstraintLayout root and nineteen Guidelines named by axis and by the element and edge
 * they mark. getRoot returns the private root field, and there is no inflate or bind method here.
 */
package com.velsavia.learnenglish.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class AnimationHelperBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  /**
   * The five horizontal lines are Start/End pairs for a button and a ripple, plus one center line.
   * The twelve vertical lines form Start, Center and End groups, each with ButtonStart/ButtonEnd
   * and RippleStart/RippleEnd pairs. The last two lines bound an arrow.
   */
  @NonNull
  public Guideline guideLineHorizontalButtonEnd;

  @NonNull
  public Guideline guideLineHorizontalButtonStart;

  @NonNull
  public Guideline guideLineHorizontalCenter;

  @NonNull
  public Guideline guideLineHorizontalRippleEnd;

  @NonNull
  public Guideline guideLineHorizontalRippleStart;

  @NonNull
  public Guideline guideLineVerticalCenterButtonEnd;

  @NonNull
  public Guideline guideLineVerticalCenterButtonStart;

  @NonNull
  public Guideline guideLineVerticalCenterRippleEnd;

  @NonNull
  public Guideline guideLineVerticalCenterRippleStart;

  @NonNull
  public Guideline guideLineVerticalEndButtonEnd;

  @NonNull
  public Guideline guideLineVerticalEndButtonStart;

  @NonNull
  public Guideline guideLineVerticalEndRippleEnd;

  @NonNull
  public Guideline guideLineVerticalEndRippleStart;

  @NonNull
  public Guideline guideLineVerticalStartButtonEnd;

  @NonNull
  public Guideline guideLineVerticalStartButtonStart;

  @NonNull
  public Guideline guideLineVerticalStartRippleEnd;

  @NonNull
  public Guideline guideLineVerticalStartRippleStart;

  @NonNull
  public Guideline guidelineArrowUpEnd;

  @NonNull
  public Guideline guidelineArrowUpStart;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
