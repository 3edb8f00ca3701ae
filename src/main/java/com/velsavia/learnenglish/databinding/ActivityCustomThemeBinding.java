/*
 * Keeps a back ImageView, btnBackToMain, and a FrameLayout container beneath a ConstraintLayout
 * root, and hands the root back from getRoot.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityCustomThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed ImageView, so only ImageView and View methods are available on it without
   * a cast.
   */
  @NonNull
  public final ImageView btnBackToMain;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityCustomThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBackToMain, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.btnBackToMain = btnBackToMain;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
