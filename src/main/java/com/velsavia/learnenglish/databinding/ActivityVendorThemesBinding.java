/*
 * Holds references for a screen with a ConstraintLayout root, an ad FrameLayout, a back ImageView
 * and a ViewPager2. getRoot returns the private root field, and the public view fields can be read
 * or reassigned directly.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class ActivityVendorThemesBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public FrameLayout adContainer;

  @NonNull
  public ImageView btnBackToMain;

  @NonNull
  public ViewPager2 vendorThemesViewpager;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
