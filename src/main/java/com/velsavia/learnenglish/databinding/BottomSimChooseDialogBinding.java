/*
 * Holds typed references to a dialog layout rooted in a LinearLayout: a cancel button, an icon, a
 * banner text view and a RecyclerView for the choices. getRoot returns the stored rootView field,
 * and these fields are not final.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class BottomSimChooseDialogBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public AppCompatButton btnCancelDialog;

  @NonNull
  public AppCompatImageView imgIcon;

  @NonNull
  public RecyclerView recyclerViewSimChoose;

  @NonNull
  public AppCompatTextView wordTextBanner;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
