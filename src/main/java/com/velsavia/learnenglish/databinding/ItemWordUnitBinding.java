/*
 * Holds a card item's views as public fields: a blur view, a unit image, a progress bar and title
 * and description text, with no play/pause image. getRoot returns the MaterialCardView root.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.velsavia.learnenglish.blurview.RealtimeBlurView;

public final class ItemWordUnitBinding implements ViewBinding {
  @NonNull
  private MaterialCardView rootView;

  @NonNull
  public RealtimeBlurView blurView;

  @NonNull
  public AppCompatTextView unitDescription;

  @NonNull
  public ImageView unitImage;

  @NonNull
  public ProgressBar unitProgressBar;

  @NonNull
  public AppCompatTextView unitTitle;

  /**
   * Returns the stored card root, which ViewBinding callers use as the top-level view.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
