/*
 * Holds typed references to a layout's two action images and its title and location text views.
 * The layout's root is a FrameLayout, which getRoot returns for ViewBinding.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IncomingHeadUpNotificationBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @NonNull
  public ImageView actionAnswer;

  @NonNull
  public ImageView actionReject;

  @NonNull
  public TextView contentLocation;

  @NonNull
  public TextView contentTitle;

  /**
   * Returns rootView, the FrameLayout root of the bound layout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
