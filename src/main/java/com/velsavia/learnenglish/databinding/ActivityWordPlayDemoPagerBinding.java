/*
 * Wraps a ConstraintLayout root and a single ViewPager2. getRoot returns the private root field
 * unchanged, and this class does no inflation or lookup.
 */
package com.velsavia.learnenglish.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class ActivityWordPlayDemoPagerBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ViewPager2 viewPager;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
