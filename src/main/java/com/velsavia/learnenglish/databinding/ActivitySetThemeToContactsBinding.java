/*
 * Holds a root ConstraintLayout and a FrameLayout as plain fields. getRoot returns whatever the
 * private root field holds, and this class does no inflation or view lookup.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivitySetThemeToContactsBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public FrameLayout fragmentContainer;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
