/*
 * Holds the views of a playback screen under a RelativeLayout root: back and play-pause buttons, a
 * SeekBar, FrameLayouts for an ad, a header and a video player, and the text views tvDate,
 * tvDisplayName, tvDuration and tvPlayerPlayedTime.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityRecordingPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnPlayerPlayPause;

  @NonNull
  public final FrameLayout layoutHeader;

  @NonNull
  public final FrameLayout layoutVideoPlayer;

  /**
   * The SeekBar keeps whatever range its layout gives it; this class sets neither its max nor its
   * progress.
   */
  @NonNull
  public final SeekBar seekbarPlayProgress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDisplayName;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPlayerPlayedTime;

  /**
   * Ten child views and the root are assigned in parameter order. Every field is final, and none
   * is checked for null here.
   */
  private ActivityRecordingPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull Button btnBack,
      @NonNull Button btnPlayerPlayPause, @NonNull FrameLayout layoutHeader,
      @NonNull FrameLayout layoutVideoPlayer, @NonNull SeekBar seekbarPlayProgress,
      @NonNull TextView tvDate, @NonNull TextView tvDisplayName, @NonNull TextView tvDuration,
      @NonNull TextView tvPlayerPlayedTime) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnBack = btnBack;
    this.btnPlayerPlayPause = btnPlayerPlayPause;
    this.layoutHeader = layoutHeader;
    this.layoutVideoPlayer = layoutVideoPlayer;
    this.seekbarPlayProgress = seekbarPlayProgress;
    this.tvDate = tvDate;
    this.tvDisplayName = tvDisplayName;
    this.tvDuration = tvDuration;
    this.tvPlayerPlayedTime = tvPlayerPlayedTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
