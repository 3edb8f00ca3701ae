/*
 * Pairs a dismiss Button with a LottieAnimationView under a ConstraintLayout root and exposes both
 * as final fields.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityFingerScrollGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDismiss;

  /**
   * The Lottie view plays whatever animation its layout or the caller gives it; nothing here
   * starts or stops it.
   */
  @NonNull
  public final LottieAnimationView lottieFingerScrollGuide;

  private ActivityFingerScrollGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDismiss, @NonNull LottieAnimationView lottieFingerScrollGuide) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.lottieFingerScrollGuide = lottieFingerScrollGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
