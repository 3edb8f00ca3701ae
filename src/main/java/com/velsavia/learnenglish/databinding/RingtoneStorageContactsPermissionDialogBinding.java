/*
 * Holds references for a LinearLayout-rooted tree: two MaterialButtons, a second LinearLayout, two
 * RelativeLayouts, an ImageView and five TextViews, with getRoot returning the root. Its fields
 * include every field name of RingtoneStoragePermissionDialogBinding, plus contacts counterparts.
 * Its text fields are typed as plain TextView, whereas that class uses AppCompatTextView, so code
 * written against one does not compile against the other without changes.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class RingtoneStorageContactsPermissionDialogBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public MaterialButton btnContactsPermission;

  @NonNull
  public MaterialButton btnStoragePermission;

  @NonNull
  public LinearLayout dialogContainer;

  @NonNull
  public RelativeLayout relContactsPermission;

  @NonNull
  public RelativeLayout relStoragePermission;

  @NonNull
  public ImageView subFastScrollerImgClose;

  @NonNull
  public TextView txtDescriptionContactsPermission;

  @NonNull
  public TextView txtDescriptionStoragePermission;

  @NonNull
  public TextView txtTitleContactsPermission;

  @NonNull
  public TextView txtTitlePermission;

  @NonNull
  public TextView txtTitleStoragePermission;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
