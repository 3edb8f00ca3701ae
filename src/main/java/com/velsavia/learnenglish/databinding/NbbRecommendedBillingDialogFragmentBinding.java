/*
 * Holds typed references to a ConstraintLayout-rooted layout: a MaterialButton, a ConstraintLayout
 * field named dialogContainer, three Guidelines, two ImageViews, a LinearLayout and two
 * AppCompatTextViews.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class NbbRecommendedBillingDialogFragmentBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public MaterialButton btnMoreOptions;

  /**
   * Shares the ConstraintLayout type of rootView but is held as its own field.
   */
  @NonNull
  public ConstraintLayout dialogContainer;

  @NonNull
  public Guideline guidelineEndBar;

  @NonNull
  public Guideline guidelineStartBar;

  @NonNull
  public Guideline guidelineTopBar;

  @NonNull
  public ImageView imgLogo;

  @NonNull
  public LinearLayout linUpgrade;

  @NonNull
  public AppCompatTextView price;

  @NonNull
  public ImageView subFastScrollerImgClose;

  @NonNull
  public AppCompatTextView txtFreeTrial;

  /**
   * Returns rootView, not dialogContainer, as the ViewBinding root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
