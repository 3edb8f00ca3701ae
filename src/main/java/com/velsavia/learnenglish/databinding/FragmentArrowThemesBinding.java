/*
 * Holds typed references to a ConstraintLayout root with a RecyclerView named
 * categoryRecyclerView, a FloatingActionButton and two FrameLayouts, adContainer and
 * themCategoryFragmentContainer. getRoot returns the rootView field.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentArrowThemesBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public FrameLayout adContainer;

  @NonNull
  public RecyclerView categoryRecyclerView;

  @NonNull
  public FloatingActionButton mainDialpadButton;

  @NonNull
  public FrameLayout themCategoryFragmentContainer;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
