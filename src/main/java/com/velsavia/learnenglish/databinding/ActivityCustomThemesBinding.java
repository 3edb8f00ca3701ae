/*
 * Holds a ConstraintLayout root plus a FrameLayout customThemesContainer, a back ImageView and a
 * LinearLayout top bar, all as public final fields.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityCustomThemesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout customThemesContainer;

  @NonNull
  public final ImageView imgBackToPrevious;

  /**
   * linTopBar is kept apart from imgBackToPrevious, so the bar and the back image can each be
   * reached on their own.
   */
  @NonNull
  public final LinearLayout linTopBar;

  private ActivityCustomThemesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout customThemesContainer, @NonNull ImageView imgBackToPrevious,
      @NonNull LinearLayout linTopBar) {
    this.rootView = rootView;
    this.customThemesContainer = customThemesContainer;
    this.imgBackToPrevious = imgBackToPrevious;
    this.linTopBar = linTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
