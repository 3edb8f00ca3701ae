/*
 * Holds a ConstraintLayout root and its children as public fields. These are a list, a fading-mask
 * image, a loading frame and two control containers with image buttons for play/pause, previous,
 * next, auto-scroll, translate and collapse.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LyricsViewBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ImageView autoScrollButton;

  @NonNull
  public ImageView collapseButton;

  @NonNull
  public ImageView fadingMask;

  @NonNull
  public FrameLayout loadingBar;

  @NonNull
  public ConstraintLayout lyricCtrl;

  @NonNull
  public ImageView nextButton;

  @NonNull
  public ImageView playPauseButton;

  @NonNull
  public LinearLayout playerCtrl;

  @NonNull
  public ImageView prevButton;

  /**
   * The RecyclerView sits beside the control views under the same ConstraintLayout root.
   */
  @NonNull
  public RecyclerView recyclerView;

  @NonNull
  public ImageView translateButton;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
