/*
 * Holds the views of a drawer-based screen with a DrawerLayout as root: a bottom navigation bar, a
 * navigation drawer, a toolbar, a premium image and two text views.
 */
package com.velsavia.learnenglish.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

public final class ActivityMainDebugBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavView;

  /**
   * drawerLayout has the same type as rootView, but getRoot returns rootView.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Here imgPremium is an AppCompatImageView, unlike the LottieAnimationView field of the same
   * name in ActivityMainBinding, so animation calls do not apply to it.
   */
  @NonNull
  public final AppCompatImageView imgPremium;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView todayReviewedWordCount;

  @NonNull
  public final AppCompatTextView word;

  private ActivityMainDebugBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomNavigationView bottomNavView, @NonNull DrawerLayout drawerLayout,
      @NonNull AppCompatImageView imgPremium, @NonNull NavigationView navView,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView todayReviewedWordCount,
      @NonNull AppCompatTextView word) {
    this.rootView = rootView;
    this.bottomNavView = bottomNavView;
    this.drawerLayout = drawerLayout;
    this.imgPremium = imgPremium;
    this.navView = navView;
    this.toolbar = toolbar;
    this.todayReviewedWordCount = todayReviewedWordCount;
    this.word = word;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }
}
