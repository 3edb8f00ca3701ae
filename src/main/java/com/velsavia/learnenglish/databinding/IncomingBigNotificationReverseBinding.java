/*
 * Exposes the same six fields, with the same types, as IncomingBigNotificationBinding, over a
 * RelativeLayout root. Code written against one of the two can read the other by the same field
 * names.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IncomingBigNotificationReverseBinding implements ViewBinding {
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
   * Returns rootView, the RelativeLayout root required by the ViewBinding interface.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
