/*
 * Holds typed references to a MotionLayout root and two plain View children, view and view2.
 */
package com.velsavia.learnenglish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

public final class MyLayoutBinding implements ViewBinding {
  @NonNull
  private MotionLayout rootView;

  @NonNull
  public View view;

  @NonNull
  public View view2;

  /**
   * Returns rootView as a MotionLayout rather than a bare View.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }
}
