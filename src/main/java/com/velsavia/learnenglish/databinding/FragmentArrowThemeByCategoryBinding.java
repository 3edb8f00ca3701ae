/*
 * Holds typed references to a ConstraintLayout root containing themeRecyclerView and an
 * AppCompatTextView named itemsEmptyText. getRoot returns the rootView field.
 */
package com.velsavia.learnenglish.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentArrowThemeByCategoryBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public AppCompatTextView itemsEmptyText;

  @NonNull
  public RecyclerView themeRecyclerView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
