/*
 * Holds typed references for a bottom dialog under a ConstraintLayout root: a plain View named as
 * a swipe indicator, an inner ConstraintLayout container, a FrameLayout container and an
 * IconButton for closing. getRoot returns the root.
 */
package com.velsavia.learnenglish.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velsavia.learnenglish.customview.IconButton;

public final class FragmentRecentsBottomDialogBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public View bottomDialogFragmentSwipeIndicator;

  @NonNull
  public ConstraintLayout dialogContainer;

  @NonNull
  public FrameLayout recentBottomDialogContainer;

  @NonNull
  public IconButton recentButtonClose;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
