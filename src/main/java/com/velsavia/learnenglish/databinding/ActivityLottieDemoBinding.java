/*
 * Holds a text view and a LottieAnimationView under a ConstraintLayout root, each as a final
 * field.
 */
package com.velsavia.learnenglish.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityLottieDemoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemText;

  /**
   * The animation view is a separate final field from itemText, so the caller can update the text
   * and the animation independently.
   */
  @NonNull
  public final LottieAnimationView subFastScrollerAnimationView;

  /**
   * Both children are stored as passed, with no checks.
   */
  private ActivityLottieDemoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemText,
      @NonNull LottieAnimationView subFastScrollerAnimationView) {
    this.rootView = rootView;
    this.itemText = itemText;
    this.subFastScrollerAnimationView = subFastScrollerAnimationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
