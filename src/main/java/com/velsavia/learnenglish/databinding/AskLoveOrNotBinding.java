/*
 * Holds views under a ConstraintLayout root: an inner ConstraintLayout, two AppCompatButtons named
 * btnNo and btnVeryMuch, and a TextView. getRoot returns the private root field, and the class has
 * no inflate or bind method.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AskLoveOrNotBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout askUserLoveOrNot;

  @NonNull
  public AppCompatButton btnNo;

  @NonNull
  public AppCompatButton btnVeryMuch;

  @NonNull
  public TextView textRate;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
