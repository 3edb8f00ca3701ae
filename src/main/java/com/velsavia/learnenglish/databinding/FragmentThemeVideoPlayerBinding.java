/*
 * Holds typed references to a video layout: a media3 PlayerView named wordReaderPlayerView and a
 * loadingProgress ProgressBar, held under the ConstraintLayout root that getRoot returns.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentThemeVideoPlayerBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ProgressBar loadingProgress;

  @NonNull
  public PlayerView wordReaderPlayerView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
