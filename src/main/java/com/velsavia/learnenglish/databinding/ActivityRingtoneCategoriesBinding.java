/*
 * Holds the views of a categories screen under a ConstraintLayout root: a RelativeLayout top bar,
 * a back image, banner text, a CardView and a text view for search, a RecyclerView and a
 * FrameLayout ad container.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityRingtoneCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final CardView cardViewSearch;

  @NonNull
  public final ImageView imgBackToPrevious;

  /**
   * itemsSearchBar is an AppCompatTextView rather than an edit field, so it displays text instead
   * of accepting typing. Compare the AppCompatEditText field of the same name in
   * ActivitySearchRingtoneBinding.
   */
  @NonNull
  public final AppCompatTextView itemsSearchBar;

  /**
   * The RecyclerView shows nothing until a caller gives it an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView recyclerViewCategories;

  @NonNull
  public final RelativeLayout relTopBar;

  @NonNull
  public final AppCompatTextView wordTextBanner;

  private ActivityRingtoneCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull CardView cardViewSearch,
      @NonNull ImageView imgBackToPrevious, @NonNull AppCompatTextView itemsSearchBar,
      @NonNull RecyclerView recyclerViewCategories, @NonNull RelativeLayout relTopBar,
      @NonNull AppCompatTextView wordTextBanner) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.cardViewSearch = cardViewSearch;
    this.imgBackToPrevious = imgBackToPrevious;
    this.itemsSearchBar = itemsSearchBar;
    this.recyclerViewCategories = recyclerViewCategories;
    this.relTopBar = relTopBar;
    this.wordTextBanner = wordTextBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
