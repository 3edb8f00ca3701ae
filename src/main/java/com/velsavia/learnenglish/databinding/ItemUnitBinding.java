/*
 * Holds the views of a card item as public fields: a blur view, a play/pause image, a unit image,
 * a progress bar and title and description text. getRoot exposes the MaterialCardView root.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.velsavia.learnenglish.blurview.RealtimeBlurView;

public final class ItemUnitBinding implements ViewBinding {
  @NonNull
  private MaterialCardView rootView;

  /**
   * Blur view type from the app's own blurview package, kept alongside the card's other children.
   */
  @NonNull
  public RealtimeBlurView blurView;

  @NonNull
  public ImageView imgPlayPause;

  @NonNull
  public AppCompatTextView unitDescription;

  @NonNull
  public ImageView unitImage;

  @NonNull
  public ProgressBar unitProgressBar;

  @NonNull
  public AppCompatTextView unitTitle;

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
