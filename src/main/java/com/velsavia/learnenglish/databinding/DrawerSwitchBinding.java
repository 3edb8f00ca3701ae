/*
 * Declares typed references to a LinearLayout root holding a MaterialSwitch; getRoot returns the
 * rootView field as the binding's root.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.materialswitch.MaterialSwitch;

public final class DrawerSwitchBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public MaterialSwitch switchDrawerItem;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
