/*
 * Holds only the root FrameLayout of its layout, with no child references, and getRoot returns it
 * typed as FrameLayout.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentRingtoneNavAdBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
