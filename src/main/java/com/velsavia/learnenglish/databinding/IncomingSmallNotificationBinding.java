/*
 * Holds typed references to answer and reject images, title and location text, and two
 * LinearLayouts under a RelativeLayout root. Unlike the big variant, notificationMain here is a
 * LinearLayout.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IncomingSmallNotificationBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public ImageView actionAnswer;

  @NonNull
  public ImageView actionReject;

  @NonNull
  public TextView contentLocation;

  @NonNull
  public TextView contentTitle;

  @NonNull
  public LinearLayout notificationMain;

  @NonNull
  public LinearLayout relActions;

  /**
   * Returns rootView, the RelativeLayout root of the bound layout, as ViewBinding requires.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
