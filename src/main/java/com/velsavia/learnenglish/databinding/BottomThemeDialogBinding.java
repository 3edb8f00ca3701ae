/*
 * Holds typed references to a theme dialog rooted in a ConstraintLayout: apply and cancel
 * MaterialButtons, a text view and a RecyclerView of theme colours. getRoot returns the stored
 * rootView field, and these fields are not final.
 */
package com.velsavia.learnenglish.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class BottomThemeDialogBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public MaterialButton btnApplyThemDialog;

  @NonNull
  public MaterialButton btnCancelThemeDialog;

  @NonNull
  public RecyclerView recyclerViewThemeColor;

  @NonNull
  public AppCompatTextView txtThemeText;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
