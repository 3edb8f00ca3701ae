/*
 * Holds typed references to an empty-state AppCompatTextView and a RecyclerView inside a
 * ConstraintLayout root. getRoot returns that root, and the two children are exposed as public
 * mutable fields beside it.
 */
package com.velsavia.learnenglish.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentHistoryRecentsBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public AppCompatTextView itemsEmptyText;

  @NonNull
  public RecyclerView itemsRecyclerView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
