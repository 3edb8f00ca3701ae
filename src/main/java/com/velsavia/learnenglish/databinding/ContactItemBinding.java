/*
 * Holds typed references to a contact list item rooted in a LinearLayout: an AvatarImageView icon
 * and header, caption and banner text views. getRoot returns the stored rootView field.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.github.abdularis.civ.AvatarImageView;

public final class ContactItemBinding implements ViewBinding {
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
