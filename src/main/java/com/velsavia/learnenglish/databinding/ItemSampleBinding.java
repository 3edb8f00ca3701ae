/*
 * Holds a linear-layout root and three text views (name, description and tags) as public fields,
 * with getRoot returning the stored root.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemSampleBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public TextView sampleDescription;

  @NonNull
  public TextView sampleName;

  @NonNull
  public TextView sampleTags;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
