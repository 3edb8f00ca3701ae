/*
 * Wraps a ConstraintLayout root and one inner ConstraintLayout, fragmentAd. The inner layout is a
 * public field, and getRoot returns the root.
 */
package com.velsavia.learnenglish.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fragmentAd;

  /**
   * Both layouts are stored as given, with no checks.
   */
  private ActivityAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentAd) {
    this.rootView = rootView;
    this.fragmentAd = fragmentAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
