/*
 * Holds typed references to a feedback dialog rooted in a RelativeLayout: an EditText for the
 * feedback and submit and not-now buttons. getRoot returns the stored rootView field.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CustomFeedbackDialogBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public Button btnNotNow;

  @NonNull
  public Button btnSubmit;

  @NonNull
  public EditText edtFeedbackText;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
