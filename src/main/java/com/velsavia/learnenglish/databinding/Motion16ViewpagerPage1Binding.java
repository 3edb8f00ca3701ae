/*
 * Holds typed references to a ConstraintLayout root and its one TextView field, textView6.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class Motion16ViewpagerPage1Binding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public TextView textView6;

  /**
   * Returns rootView as a ConstraintLayout, a narrower type than ViewBinding requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
