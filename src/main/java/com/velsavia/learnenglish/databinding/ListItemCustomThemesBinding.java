/*
 * Holds a card's views as public fields: one AppCompatImageView and three ImageViews named for
 * answer, decline and edit. getRoot returns the CardView root.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ListItemCustomThemesBinding implements ViewBinding {
  @NonNull
  private CardView rootView;

  @NonNull
  public AppCompatImageView image;

  @NonNull
  public ImageView imgAnswer;

  @NonNull
  public ImageView imgDecline;

  @NonNull
  public ImageView imgEditTheme;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
