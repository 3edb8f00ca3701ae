/*
 * Holds typed references to a countdown dialog rooted in a ConstraintLayout: an inner container, a
 * close image and text views for the message, the countdown and a banner. getRoot returns the
 * stored rootView field.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CountdownWatchAdDialogBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout dialogContainer;

  @NonNull
  public ImageView subFastScrollerImgClose;

  @NonNull
  public TextView txtMessage;

  @NonNull
  public TextView txtWatchAdsCountdown;

  @NonNull
  public TextView wordTextBanner;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
