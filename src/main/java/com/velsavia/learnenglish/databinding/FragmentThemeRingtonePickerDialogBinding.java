/*
 * Holds typed references to the views of a dialog layout rooted in a RelativeLayout. The layout
 * has two MaterialButtons, a search card with an AppCompatEditText, two RecyclerViews
 * (recyclerViewRecentRingtones inside recentRvLayout, and recyclerViewRingtones), a top bar, two
 * image views and a title text. Callers use the public fields to reach each widget and getRoot for
 * the root.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FragmentThemeRingtonePickerDialogBinding implements ViewBinding {
  /**
   * getRoot returns this field. Because it is typed as RelativeLayout rather than plain View,
   * callers get the layout type without a cast.
   */
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public MaterialButton btnScrollToTop;

  @NonNull
  public MaterialButton btnSelect;

  @NonNull
  public CardView cardViewSearch;

  @NonNull
  public RelativeLayout dialogContainer;

  @NonNull
  public ImageView imgRingtone;

  @NonNull
  public AppCompatEditText itemsSearchBar;

  @NonNull
  public ConstraintLayout recentRvLayout;

  @NonNull
  public RecyclerView recyclerViewRecentRingtones;

  @NonNull
  public RecyclerView recyclerViewRingtones;

  @NonNull
  public RelativeLayout relTopBar;

  @NonNull
  public ImageView subFastScrollerImgClose;

  @NonNull
  public AppCompatTextView txtRecentTitle;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
