/*
 * Holds typed references to a call information view rooted in a LinearLayout: an image, text views
 * for name, number, location, state and time, and an inner LinearLayout. getRoot returns the
 * stored rootView field.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class CallInfoViewBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public ImageView callImage;

  @NonNull
  public AppCompatTextView callLocationText;

  @NonNull
  public AppCompatTextView callNameText;

  @NonNull
  public AppCompatTextView callNumberText;

  @NonNull
  public AppCompatTextView callStateText;

  @NonNull
  public AppCompatTextView callTimeText;

  @NonNull
  public LinearLayout linTopCallView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
