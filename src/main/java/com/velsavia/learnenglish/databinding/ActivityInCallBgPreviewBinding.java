/*
 * Holds a back ImageView and a FrameLayout container under a ConstraintLayout root. Field for
 * field, it has the same shape as ActivityCallerBgPreviewBinding.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityInCallBgPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBackToPrevious;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * The views are only stored; no listener or content is set here.
   */
  private ActivityInCallBgPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBackToPrevious, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.btnBackToPrevious = btnBackToPrevious;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
