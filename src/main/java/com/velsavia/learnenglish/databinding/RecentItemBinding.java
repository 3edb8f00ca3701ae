/*
 * Groups an AvatarImageView and three AppCompatTextView references under a LinearLayout root,
 * which getRoot returns. The class only stores references and does no inflation or lookup.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.github.abdularis.civ.AvatarImageView;

public final class RecentItemBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public AvatarImageView imgItemIcon;

  @NonNull
  public AppCompatTextView txtCaption;

  @NonNull
  public AppCompatTextView txtHeader;

  @NonNull
  public AppCompatTextView wordTextBanner;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
