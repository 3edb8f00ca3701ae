/*
 * Holds a back AppCompatImageView and a ViewPager2 under a ConstraintLayout root, so a caller can
 * attach a pager adapter and a back action through the fields.
 */
package com.velsavia.learnenglish.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class ActivityFavoriteWordsByDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBackToPrevious;

  /**
   * ViewPager2 shows nothing until an adapter is set on it, and this class sets none.
   */
  @NonNull
  public final ViewPager2 viewPagerWords;

  private ActivityFavoriteWordsByDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBackToPrevious, @NonNull ViewPager2 viewPagerWords) {
    this.rootView = rootView;
    this.imgBackToPrevious = imgBackToPrevious;
    this.viewPagerWords = viewPagerWords;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
