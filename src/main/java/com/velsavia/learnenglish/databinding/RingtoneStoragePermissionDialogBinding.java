/*
 * Holds references for a LinearLayout-rooted tree: a MaterialButton, a second LinearLayout, a
 * RelativeLayout, an ImageView and three AppCompatTextViews, with getRoot returning the root.
 * RingtoneStorageContactsPermissionDialogBinding uses the same field names, but there the three
 * text fields are plain TextViews.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class RingtoneStoragePermissionDialogBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public MaterialButton btnStoragePermission;

  @NonNull
  public LinearLayout dialogContainer;

  @NonNull
  public RelativeLayout relStoragePermission;

  @NonNull
  public ImageView subFastScrollerImgClose;

  @NonNull
  public AppCompatTextView txtDescriptionStoragePermission;

  @NonNull
  public AppCompatTextView txtTitlePermission;

  @NonNull
  public AppCompatTextView txtTitleStoragePermission;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
