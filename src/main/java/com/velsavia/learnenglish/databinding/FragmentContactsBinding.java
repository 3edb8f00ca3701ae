/*
 * Collects typed references to the views of one layout: a RecyclerView with a FastScrollerView and
 * its thumb view, an AppCompatEditText, a ProgressBar, a FloatingActionButton, two FrameLayouts, a
 * CardView and a text view. Two fields hold whole nested binding objects rather than single views,
 * and getRoot returns the private ConstraintLayout root.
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
import com.solrimex.indicatorfastscroll.FastScrollerThumbView;
import com.solrimex.indicatorfastscroll.FastScrollerView;

public final class FragmentContactsBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public FrameLayout adContainer;

  @NonNull
  public CardView carViewDefaultSearch;

  @NonNull
  public FrameLayout frameRating;

  @NonNull
  public AppCompatTextView itemsEmptyText;

  @NonNull
  public FastScrollerView itemsFastScroller;

  @NonNull
  public FastScrollerThumbView itemsFastScrollerThumb;

  @NonNull
  public RecyclerView itemsRecyclerView;

  @NonNull
  public AppCompatEditText itemsSearchBar;

  @NonNull
  public ProgressBar loadDataBar;

  @NonNull
  public FloatingActionButton mainDialpadButton;

  /**
   * Holds a nested binding object rather than a View, so any view it wraps is reached one field
   * deeper.
   */
  @NonNull
  public AskLoveOrNotBinding askLoveOrNotLayout;

  @NonNull
  public GoogleplayRatingBinding openGooglePlayLayout;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
