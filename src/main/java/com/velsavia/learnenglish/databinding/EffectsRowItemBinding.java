/*
 * Holds typed references to a ConstraintLayout row with two ImageViews and an AppCompatTextView,
 * named imgEffectThumbnail, imgNone and txtEffectName. getRoot returns the rootView field.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class EffectsRowItemBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ImageView imgEffectThumbnail;

  @NonNull
  public ImageView imgNone;

  @NonNull
  public AppCompatTextView txtEffectName;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
