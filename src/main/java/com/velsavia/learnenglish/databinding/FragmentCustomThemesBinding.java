/*
 * Holds typed references for a ConstraintLayout screen: an ad FrameLayout, a RecyclerView, a
 * FloatingActionButton, a second FrameLayout and a ProgressBar. getRoot hands back the root layout
 * itself, typed as ConstraintLayout.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentCustomThemesBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public FrameLayout adContainer;

  @NonNull
  public RecyclerView customThemesRecyclerView;

  @NonNull
  public FloatingActionButton floatDIY;

  @NonNull
  public FrameLayout frameCreateButton;

  @NonNull
  public ProgressBar loadDataBar;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
