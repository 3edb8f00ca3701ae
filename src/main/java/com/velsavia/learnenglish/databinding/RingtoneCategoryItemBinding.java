/*
 * Pairs an ImageView and an AppCompatTextView with a MaterialCardView root that getRoot returns;
 * the class only stores the references and does no inflation or lookup.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class RingtoneCategoryItemBinding implements ViewBinding {
  @NonNull
  private MaterialCardView rootView;

  @NonNull
  public ImageView imgCategoryThumb;

  @NonNull
  public AppCompatTextView txtCategoryName;

  @NonNull
  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }
}
