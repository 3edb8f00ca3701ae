/*
 * Binds a grid row layout: a ConstraintLayout root returned by getRoot, an AvatarImageView field
 * and an AppCompatImageView field named selectedTheme.
 */
package com.velsavia.learnenglish.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.abdularis.civ.AvatarImageView;

public final class ThemeGridRowBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public AvatarImageView circleImageView;

  @NonNull
  public AppCompatImageView selectedTheme;

  /**
   * Returning ConstraintLayout instead of View spares callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
