/*
 * Holds typed references to a MotionLayout-rooted layout: four ImageViews named car, mountains,
 * trees1 and trees2, plus a separate motionLayout field.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

public final class Motion15ParallaxBinding implements ViewBinding {
  @NonNull
  private MotionLayout rootView;

  @NonNull
  public ImageView car;

  @NonNull
  public MotionLayout motionLayout;

  @NonNull
  public ImageView mountains;

  @NonNull
  public ImageView trees1;

  @NonNull
  public ImageView trees2;

  /**
   * Returns rootView declared as MotionLayout, so callers reach the motion API without casting the
   * root.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }
}
