/*
 * Gives typed access to the views of one dialog layout, namely three MaterialButton fields and a
 * LinearLayout container, with getRoot returning the LinearLayout kept in the private rootView
 * field.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FragmentChooseWordFastReviewOrFinalDialogBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public MaterialButton btnCancel;

  @NonNull
  public MaterialButton btnSaveToMedia;

  @NonNull
  public MaterialButton btnSetAlarm;

  @NonNull
  public LinearLayout dialogContainer;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
