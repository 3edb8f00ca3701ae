/*
 * Holds typed references to a LinearLayout root, an inner LinearLayout named dialogContainer, a
 * RecyclerView and a MaterialSwitch named switchReverse. getRoot exposes the rootView field.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.materialswitch.MaterialSwitch;

public final class FragmentAnimationPickerBottomDialogBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public LinearLayout dialogContainer;

  @NonNull
  public RecyclerView recyclerViewCallAnimations;

  @NonNull
  public MaterialSwitch switchReverse;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
