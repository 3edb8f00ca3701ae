/*
 * Holds a ConstraintLayout root, which getRoot returns, along with an inner ConstraintLayout, an
 * AppCompatImageView, a RecyclerView and an AppCompatTextView. It mirrors
 * SelectLevelDialogBinding, except that it has no second AppCompatImageView.
 */
package com.velsavia.learnenglish.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SelectLanguageDialogBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout dialogContainer;

  @NonNull
  public AppCompatImageView imgLanguage;

  @NonNull
  public RecyclerView recyclerViewLanguage;

  @NonNull
  public AppCompatTextView txtLanguageTitle;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
