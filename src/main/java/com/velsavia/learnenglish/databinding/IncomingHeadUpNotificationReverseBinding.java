/*
 * Mirrors IncomingHeadUpNotificationBinding field for field, with the same four view fields and
 * types under a FrameLayout root.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IncomingHeadUpNotificationReverseBinding implements ViewBinding {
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
   * Returns rootView, the FrameLayout root required by ViewBinding.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
