/*
 * Holds typed references to a choice row rooted in a LinearLayout: a SIM icon image and the
 * SimIconCounter, simCounter and simNumber text views. getRoot returns the stored rootView field.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogChoiceBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public TextView SimIconCounter;

  @NonNull
  public ImageView imgSimIcon;

  @NonNull
  public TextView simCounter;

  @NonNull
  public TextView simNumber;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
