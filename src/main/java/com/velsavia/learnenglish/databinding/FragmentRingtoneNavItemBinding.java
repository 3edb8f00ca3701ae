/*
 * Holds typed references for a ringtone item under a ConstraintLayout root. They cover a
 * CircleLineVisualizer from an audio visualizer library and a MaterialCardView with a FrameLayout.
 * The rest are a top Guideline, ImageViews for lock status and play-pause, a ProgressBar, a
 * SpinKitView named for buffering, and TextViews for duration and song title.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.gauravk.audiovisualizer.visualizer.CircleLineVisualizer;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.card.MaterialCardView;

public final class FragmentRingtoneNavItemBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public CircleLineVisualizer blob;

  @NonNull
  public MaterialCardView cardViewRingtone;

  @NonNull
  public FrameLayout frameRingtoneItem;

  @NonNull
  public Guideline guidelineTop;

  @NonNull
  public ImageView imgLockedStatus;

  @NonNull
  public ImageView imgPlayPause;

  @NonNull
  public ProgressBar progressBar;

  @NonNull
  public SpinKitView spinKitBuffering;

  @NonNull
  public TextView txtDuration;

  @NonNull
  public TextView txtSongTitle;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
