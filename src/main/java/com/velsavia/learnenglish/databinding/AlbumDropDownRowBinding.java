/*
 * Holds a row's views: a ConstraintLayout root, a thumbnail ImageView, an inner ConstraintLayout
 * and two TextViews. getRoot returns the private root field, and the other fields are public and
 * reassignable.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AlbumDropDownRowBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ImageView imgAlbumThumbnail;

  @NonNull
  public ConstraintLayout linearLayout;

  @NonNull
  public TextView txtAlbumName;

  @NonNull
  public TextView txtImagesCounts;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
