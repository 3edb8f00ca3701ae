/*
 * Holds three ImageViews and an AppCompatTextView under a CardView root that getRoot returns. It
 * has the fields of ThemeCategoryListItemBinding plus imgDIY, with txtCategoryName typed as
 * AppCompatTextView.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ThemeCategoryDiyListItemBinding implements ViewBinding {
  @NonNull
  private CardView rootView;

  @NonNull
  public ImageView imgCategoryThumb;

  @NonNull
  public ImageView imgDIY;

  @NonNull
  public ImageView imgSelectedTheme;

  @NonNull
  public AppCompatTextView txtCategoryName;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
