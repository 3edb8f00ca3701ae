/*
 * Holds the views of a search screen under a ConstraintLayout root: a RelativeLayout top bar, a
 * back image, an editable search field, a RecyclerView and a text view named itemsEmptyText.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivitySearchRingtoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBackToPrevious;

  @NonNull
  public final AppCompatTextView itemsEmptyText;

  /**
   * Unlike the text view of the same name in ActivityRingtoneCategoriesBinding, itemsSearchBar
   * here is an AppCompatEditText, so text can be typed into it and read back with getText.
   */
  @NonNull
  public final AppCompatEditText itemsSearchBar;

  @NonNull
  public final RecyclerView recyclerViewRingtones;

  @NonNull
  public final RelativeLayout relTopBar;

  /**
   * All views are stored as passed, with no null checks.
   */
  private ActivitySearchRingtoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBackToPrevious, @NonNull AppCompatTextView itemsEmptyText,
      @NonNull AppCompatEditText itemsSearchBar, @NonNull RecyclerView recyclerViewRingtones,
      @NonNull RelativeLayout relTopBar) {
    this.rootView = rootView;
    this.imgBackToPrevious = imgBackToPrevious;
    this.itemsEmptyText = itemsEmptyText;
    this.itemsSearchBar = itemsSearchBar;
    this.recyclerViewRingtones = recyclerViewRingtones;
    this.relTopBar = relTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
