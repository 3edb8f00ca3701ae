/*
 * Holds two ImageViews and a TextView under a CardView root that getRoot returns. It only stores
 * the references and does no inflation or lookup.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ThemeCategoryListItemBinding implements ViewBinding {
  @NonNull
  private CardView rootView;

  @NonNull
  public ImageView imgCategoryThumb;

  @NonNull
  public ImageView imgSelectedTheme;

  @NonNull
  public TextView txtCategoryName;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
