/*
 * Holds two ImageViews and a TextView under a RelativeLayout root that getRoot returns. The class
 * stores references only and does no inflation or id lookup.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SelectedItemsRowBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public ImageView imgDelete;

  @NonNull
  public ImageView selectedThumbnail;

  @NonNull
  public TextView txtVideoDuration;

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
