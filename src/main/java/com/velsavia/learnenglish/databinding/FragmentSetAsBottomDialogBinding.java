/*
 * Holds typed references for a bottom dialog whose root is a LinearLayout. The views are
 * AppCompatButtons for cancel, set-as-wallpaper and set-caller-show, plus two inner LinearLayouts,
 * dialogContainer and linSetAs, with getRoot typed as LinearLayout.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

public final class FragmentSetAsBottomDialogBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public AppCompatButton btnCancelDialog;

  @NonNull
  public AppCompatButton btnSetAsWallpaper;

  @NonNull
  public AppCompatButton btnSetCallerShow;

  @NonNull
  public LinearLayout dialogContainer;

  @NonNull
  public LinearLayout linSetAs;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
