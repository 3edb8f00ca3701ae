/*
 * Keeps typed references to a screen's top bar, back image, two text views and a FrameLayout
 * container under a ConstraintLayout root. Callers reach each view through the public final fields
 * and the whole tree through getRoot.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityArrowThemePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * fragmentContainer, like every field here, is final, so it points at the same FrameLayout for
   * the whole life of the binding.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView imgBackToPrevious;

  @NonNull
  public final LinearLayout linTopBar;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView wordTextBanner;

  /**
   * The root and the five child views are assigned once, in parameter order. Nothing is checked,
   * so callers must pass views that belong to one tree.
   */
  private ActivityArrowThemePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView imgBackToPrevious,
      @NonNull LinearLayout linTopBar, @NonNull AppCompatTextView txtDescription,
      @NonNull AppCompatTextView wordTextBanner) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.imgBackToPrevious = imgBackToPrevious;
    this.linTopBar = linTopBar;
    this.txtDescription = txtDescription;
    this.wordTextBanner = wordTextBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
