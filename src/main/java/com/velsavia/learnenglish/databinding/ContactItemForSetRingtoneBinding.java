/*
 * Holds typed references to a contact item for setting a ringtone, rooted in a RelativeLayout. It
 * covers a choose check box, a FrameLayout that wraps the AvatarImageView contact icon, the
 * contact name, and a CardView with a theme thumbnail. getRoot returns the stored rootView field.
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

public final class ContactItemForSetRingtoneBinding implements ViewBinding {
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
