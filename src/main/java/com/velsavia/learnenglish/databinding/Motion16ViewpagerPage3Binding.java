/*
 * Holds typed references to one ConstraintLayout root and its TextView field textView6.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class Motion16ViewpagerPage3Binding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public TextView textView6;

  /**
   * Returns rootView, keeping its ConstraintLayout type for callers.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
