/*
 * Holds typed references to a bottom dialog layout rooted in a ConstraintLayout: the layout, a
 * FrameLayout placeholder and a plain View used as a swipe indicator. getRoot returns the stored
 * rootView field.
 */
package com.velsavia.learnenglish.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class BottomDialogBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout bottomDialogFragmentLayout;

  @NonNull
  public FrameLayout bottomDialogFragmentPlaceholder;

  @NonNull
  public View bottomDialogFragmentSwipeIndicator;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
