/*
 * Holds references for a ConstraintLayout-rooted tree: a CircleLineVisualizer, a MaterialCardView,
 * a FrameLayout, two ImageViews, a ProgressBar, a SpinKitView and two text views, with getRoot
 * returning the root. Nothing here creates or finds these views. Each field is a non-final
 * reference that any code holding the binding can read or replace.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gauravk.audiovisualizer.visualizer.CircleLineVisualizer;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.card.MaterialCardView;

public final class RingtoneItemBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public CircleLineVisualizer blob;

  @NonNull
  public MaterialCardView cardViewRingtone;

  @NonNull
  public FrameLayout frameRingtoneItem;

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
  public AppCompatTextView txtSongTitle;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
