/*
 * Holds the views of a list row as public fields: a card, a check box, a frame, an avatar image, a
 * thumbnail image and a name text. getRoot returns the RelativeLayout root.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.github.abdularis.civ.AvatarImageView;

public final class ListItemThemedContactBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public CardView cardChooseTheme;

  @NonNull
  public AppCompatCheckBox chkChooseContact;

  @NonNull
  public FrameLayout frameContactIcon;

  @NonNull
  public AvatarImageView imgContactIcon;

  @NonNull
  public AppCompatImageView imgThemeThumbnail;

  @NonNull
  public AppCompatTextView txtContactName;

  /**
   * Returns the stored RelativeLayout, the top-level view for code that only knows ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
