/*
 * Bundles a RelativeLayout root with two text views and a second RelativeLayout, notificationMain,
 * and gives typed field access to each one.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ActiveNotificationBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView contentLocation;

  @NonNull
  public final AppCompatTextView contentTitle;

  /**
   * notificationMain is a separate field from rootView, and getRoot returns rootView, not this
   * field.
   */
  @NonNull
  public final RelativeLayout notificationMain;

  @NonNull
  private final RelativeLayout rootView;

  private ActiveNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView contentLocation, @NonNull AppCompatTextView contentTitle,
      @NonNull RelativeLayout notificationMain) {
    this.rootView = rootView;
    this.contentLocation = contentLocation;
    this.contentTitle = contentTitle;
    this.notificationMain = notificationMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
