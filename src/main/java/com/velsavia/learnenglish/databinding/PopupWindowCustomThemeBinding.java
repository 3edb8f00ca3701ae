/*
 * Holds a LinearLayout root, which getRoot returns, and one AppCompatTextView reference; neither
 * field is final.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class PopupWindowCustomThemeBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public AppCompatTextView txtDeleteTheme;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
