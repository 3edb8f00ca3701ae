/*
 * The root and the one public field are both AppCompatTextView references, and nothing in the
 * class links rootView to wordTextBanner.
 */
package com.velsavia.learnenglish.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class RecentRingtoneDividerItemBinding implements ViewBinding {
  @NonNull
  private AppCompatTextView rootView;

  @NonNull
  public AppCompatTextView wordTextBanner;

  @NonNull
  @Override
  public AppCompatTextView getRoot() {
    return rootView;
  }
}
