/*
 * Holds a ConstraintLayout root, which getRoot returns, plus an inner ConstraintLayout, two
 * AppCompatImageViews, a RecyclerView and an AppCompatTextView. subFastScrollerImgClose is an
 * AppCompatImageView here but a plain ImageView in both permission bindings.
 */
package com.velsavia.learnenglish.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SelectLevelDialogBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout dialogContainer;

  @NonNull
  public AppCompatImageView imgLevel;

  @NonNull
  public RecyclerView recyclerViewLevels;

  @NonNull
  public AppCompatImageView subFastScrollerImgClose;

  @NonNull
  public AppCompatTextView txtChooseLevel;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
