/*
 * Holds typed references to a LinearLayout-rooted layout: a MaterialButton, a LinearLayout named
 * dialogContainer, a RelativeLayout, an ImageView, two TextViews and an AppCompatTextView.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class PhotoStoragePermissionDialogBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public MaterialButton btnStoragePermission;

  /**
   * Shares the LinearLayout type of rootView but is kept in its own field.
   */
  @NonNull
  public LinearLayout dialogContainer;

  @NonNull
  public RelativeLayout relStoragePermission;

  @NonNull
  public ImageView subFastScrollerImgClose;

  @NonNull
  public TextView txtDescriptionStoragePermission;

  @NonNull
  public AppCompatTextView txtTitlePermission;

  @NonNull
  public TextView txtTitleStoragePermission;

  /**
   * Returns rootView, not dialogContainer, as the binding's root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
