/*
 * Pairs a back ImageView with a FrameLayout container under a ConstraintLayout root. Both are
 * exposed as public final fields, and the root is returned by getRoot.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityCallerBgPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBackToPrevious;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Both views and the root are stored as passed; nothing here checks that they belong to the same
   * tree.
   */
  private ActivityCallerBgPreviewBinding(@NonNull ConstraintLayout rootView,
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
