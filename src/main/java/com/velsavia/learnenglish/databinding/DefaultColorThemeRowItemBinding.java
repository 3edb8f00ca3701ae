/*
 * Holds typed references to a colour theme row rooted in a ConstraintLayout: a CardView for the
 * colour and an ImageView marking selection. getRoot returns rootView.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DefaultColorThemeRowItemBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public CardView cardColorItem;

  @NonNull
  public ImageView imgSelectedTheme;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
