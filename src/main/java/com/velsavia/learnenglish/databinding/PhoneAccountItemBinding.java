/*
 * Holds typed references to a LinearLayout root and two AppCompatTextView fields, txtHeader and
 * wordTextBanner.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class PhoneAccountItemBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public AppCompatTextView txtHeader;

  @NonNull
  public AppCompatTextView wordTextBanner;

  /**
   * Returns rootView, keeping its LinearLayout type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
