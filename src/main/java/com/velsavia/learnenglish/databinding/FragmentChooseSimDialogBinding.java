/*
 * Holds a LinearLayout root and public fields for a button, a RecyclerView, a nested LinearLayout,
 * an image view and a text view; getRoot returns whatever view the private rootView field holds.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentChooseSimDialogBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public AppCompatButton btnCancelDialog;

  @NonNull
  public RecyclerView recyclerViewSimChoose;

  @NonNull
  public LinearLayout dialogContainer;

  @NonNull
  public AppCompatImageView imgIcon;

  @NonNull
  public AppCompatTextView wordTextBanner;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
