/*
 * Holds typed references to a spinner item rooted in a LinearLayout with tier and tier-description
 * text views; getRoot returns rootView.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CustomSpinnerItemBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public TextView tvTier;

  @NonNull
  public TextView tvTierDescription;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
