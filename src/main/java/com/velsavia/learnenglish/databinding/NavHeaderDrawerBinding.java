/*
 * Holds typed references to a LinearLayout root, an ImageView and an AppCompatTextView named
 * tvAppVersion.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class NavHeaderDrawerBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public ImageView imageView;

  @NonNull
  public AppCompatTextView tvAppVersion;

  /**
   * Returns rootView with its LinearLayout type kept for callers.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
