/*
 * Holds a FrameLayout root with an image, a linear container, a frame and a text view as public
 * fields, where the frame and the linear container both have spinner names. getRoot returns the
 * root.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LoadingViewBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @NonNull
  public ImageView imgProcessing;

  @NonNull
  public LinearLayout linSpinner;

  @NonNull
  public FrameLayout loadingSpinner;

  @NonNull
  public TextView txtProcessing;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
