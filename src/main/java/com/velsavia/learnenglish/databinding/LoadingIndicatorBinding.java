/*
 * Holds a ProgressBar root and a second ProgressBar field, screenWait, with getRoot returning the
 * root.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LoadingIndicatorBinding implements ViewBinding {
  @NonNull
  private ProgressBar rootView;

  @NonNull
  public ProgressBar screenWait;

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }
}
