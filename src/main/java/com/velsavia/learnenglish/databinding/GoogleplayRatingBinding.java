/*
 * Holds typed references to a layout's views: two buttons, a text view and an inner
 * ConstraintLayout. The root ConstraintLayout is returned by getRoot as the ViewBinding interface
 * requires.
 */
package com.velsavia.learnenglish.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class GoogleplayRatingBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public AppCompatButton btnMayBeLater;

  @NonNull
  public AppCompatButton btnOk;

  @NonNull
  public ConstraintLayout openGooglePlayRating;

  @NonNull
  public AppCompatTextView textRate;

  /**
   * Returns the private rootView, the outermost view of the bound layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
