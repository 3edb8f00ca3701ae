/*
 * Holds typed references to a row's views: two ImageViews, imageView and imgPlay, a RelativeLayout
 * named relSelectionView and two TextViews, all under a RelativeLayout root.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MediaRowItemBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public ImageView imageView;

  @NonNull
  public ImageView imgPlay;

  @NonNull
  public RelativeLayout relSelectionView;

  @NonNull
  public TextView textViewSelectedItemCount;

  @NonNull
  public TextView txtVideoDuration;

  /**
   * Satisfies ViewBinding by returning the rootView field with its RelativeLayout type kept.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
