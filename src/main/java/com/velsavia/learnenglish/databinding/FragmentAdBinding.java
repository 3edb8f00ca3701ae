/*
 * Holds typed references to a FrameLayout root, two FrameLayout containers named for banner and
 * native ads, and two buttons. getRoot returns the rootView field.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentAdBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @NonNull
  public FrameLayout bannerAdContainer;

  @NonNull
  public Button button00;

  @NonNull
  public Button button01;

  @NonNull
  public FrameLayout nativeAdContainer;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
