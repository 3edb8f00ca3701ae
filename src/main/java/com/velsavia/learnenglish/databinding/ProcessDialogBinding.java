/*
 * Holds references for a ConstraintLayout-rooted tree: an inner ConstraintLayout, a Lottie
 * animation view, a LinearLayout and a TextView. getRoot returns the root, and because no field is
 * final, any holder can replace them.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class ProcessDialogBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout dialogContainer;

  @NonNull
  public LottieAnimationView imgLoading;

  @NonNull
  public LinearLayout linSpinner;

  @NonNull
  public TextView txtMessage;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
