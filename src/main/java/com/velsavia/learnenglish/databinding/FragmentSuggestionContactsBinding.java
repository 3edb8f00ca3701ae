/*
 * Holds typed references to the views of a layout whose ConstraintLayout root holds an
 * itemsRecyclerView list and an itemsEmptyText text view. Callers read the two public fields
 * directly and get the root through getRoot.
 */
package com.velsavia.learnenglish.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentSuggestionContactsBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public RecyclerView itemsRecyclerView;

  @NonNull
  public AppCompatTextView itemsEmptyText;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
