/*
 * Holds a layout whose root is itself an AppCompatTextView, with wordTextBanner as a second field
 * of the same type.
 */
package com.velsavia.learnenglish.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class NbbRingtoneDividerItemBinding implements ViewBinding {
  @NonNull
  private AppCompatTextView rootView;

  @NonNull
  public AppCompatTextView wordTextBanner;

  /**
   * Returns rootView typed as the text view itself.
   */
  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }
}
