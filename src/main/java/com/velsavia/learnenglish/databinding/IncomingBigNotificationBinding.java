/*
 * Holds typed references to a layout's views: two images named for answer and reject actions,
 * title and location text, a RelativeLayout and a LinearLayout. Its root is a RelativeLayout.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IncomingBigNotificationBinding implements ViewBinding {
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
  public RelativeLayout notificationMain;

  @NonNull
  public LinearLayout relActions;

  /**
   * Returns rootView, the RelativeLayout at the top of the bound layout, as ViewBinding requires.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
