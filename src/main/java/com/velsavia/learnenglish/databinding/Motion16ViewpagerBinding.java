/*
 * Holds typed references to a ConstraintLayout screen with a ViewPager2, a TabLayout and a nested
 * Motion15ParallaxBinding.
 */
package com.velsavia.learnenglish.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class Motion16ViewpagerBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ViewPager2 pager;

  /**
   * The nested layout comes as its own binding object, so its views are reached through it, as
   * parallax.car, not directly.
   */
  @NonNull
  public Motion15ParallaxBinding parallax;

  @NonNull
  public TabLayout tabs;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
