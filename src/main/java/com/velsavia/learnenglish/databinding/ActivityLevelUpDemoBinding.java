/*
 * Binds a ViewPager2, a TabLayout and a field named parallax of type Motion15ParallaxBinding under
 * a ConstraintLayout root, each exposed as a final field.
 */
package com.velsavia.learnenglish.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class ActivityLevelUpDemoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The pager and the tabs are separate fields, and this class does nothing to link them.
   */
  @NonNull
  public final ViewPager2 pager;

  /**
   * parallax is typed Motion15ParallaxBinding rather than a view class, so its contents are
   * reached through that type's members.
   */
  @NonNull
  public final Motion15ParallaxBinding parallax;

  @NonNull
  public final TabLayout tabs;

  private ActivityLevelUpDemoBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 pager,
      @NonNull Motion15ParallaxBinding parallax, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.pager = pager;
    this.parallax = parallax;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
