/*
 * Holds typed references to a LinearLayout row with an ImageView and two AppCompatTextViews,
 * fakeProfileName and fakeProfileNumber. getRoot exposes the rootView field as the binding's root.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class FakeProfileInfoRowThemeThumbnailBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public ImageView fakePersonProfileImage;

  @NonNull
  public AppCompatTextView fakeProfileName;

  @NonNull
  public AppCompatTextView fakeProfileNumber;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
