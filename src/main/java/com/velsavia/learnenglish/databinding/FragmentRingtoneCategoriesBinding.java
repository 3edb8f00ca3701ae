/*
 * Holds typed references to a search CardView, a search bar and a RecyclerView of categories
 * inside a ConstraintLayout root, which getRoot returns.
 */
package com.velsavia.learnenglish.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentRingtoneCategoriesBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public CardView cardViewSearch;

  /**
   * Here the search bar is an AppCompatTextView, not the editable AppCompatEditText that
   * FragmentRecentsBinding uses under the same field name.
   */
  @NonNull
  public AppCompatTextView itemsSearchBar;

  @NonNull
  public RecyclerView recyclerViewCategories;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
