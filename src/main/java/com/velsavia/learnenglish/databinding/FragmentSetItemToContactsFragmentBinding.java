/*
 * Holds typed references for a panel under a LinearLayout root. The views are an ad FrameLayout, a
 * MaterialButton for choosing contacts, a search CardView with an editable search bar, and inner
 * LinearLayouts for the dialog and its content. Completing the set are a loading ProgressBar, a
 * RecyclerView of contacts with its empty-state text, a close ImageView and a banner TextView.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FragmentSetItemToContactsFragmentBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public FrameLayout adContainer;

  @NonNull
  public MaterialButton btnSetItemToChooseContacts;

  @NonNull
  public CardView cardViewSearch;

  @NonNull
  public LinearLayout dialogContainer;

  @NonNull
  public AppCompatTextView itemsEmptyText;

  @NonNull
  public AppCompatEditText itemsSearchBar;

  @NonNull
  public LinearLayout linContent;

  @NonNull
  public ProgressBar loadingProgress;

  @NonNull
  public RecyclerView recyclerSpecificContacts;

  @NonNull
  public ImageView subFastScrollerImgClose;

  @NonNull
  public TextView wordTextBanner;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
