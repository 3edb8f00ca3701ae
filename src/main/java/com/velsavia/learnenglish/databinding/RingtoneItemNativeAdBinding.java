/*
 * Holds only a FrameLayout root, which getRoot returns; it exposes no child view fields.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RingtoneItemNativeAdBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
