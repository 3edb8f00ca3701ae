/*
 * Holds typed references for a ConstraintLayout screen. The views are an ad FrameLayout, a search
 * CardView with an editable AppCompatEditText search bar, a RecyclerView with its empty text and
 * loading ProgressBar, a dialpad FloatingActionButton and a rating FrameLayout. Two nested
 * holders, AskLoveOrNotBinding and GoogleplayRatingBinding, stand in place of plain views.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentRecentsBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public FrameLayout adContainer;

  @NonNull
  public AskLoveOrNotBinding askLoveOrNotLayout;

  @NonNull
  public CardView carViewDefaultSearch;

  @NonNull
  public FrameLayout frameRating;

  @NonNull
  public AppCompatTextView itemsEmptyText;

  @NonNull
  public RecyclerView itemsRecyclerView;

  @NonNull
  public AppCompatEditText itemsSearchBar;

  @NonNull
  public ProgressBar loadDataBar;

  @NonNull
  public FloatingActionButton mainDialpadButton;

  @NonNull
  public GoogleplayRatingBinding openGooglePlayLayout;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
