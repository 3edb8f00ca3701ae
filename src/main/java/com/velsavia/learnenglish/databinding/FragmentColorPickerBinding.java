/*
 * Pairs a ConstraintLayout root, returned by getRoot, with one public RecyclerView field, so
 * callers reach that list without an id lookup.
 */
package com.velsavia.learnenglish.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentColorPickerBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public RecyclerView themeColorsRecyclerView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
