/*
 * Holds typed references to the views of one layout: six IconButton fields, an ImageView, a
 * FragmentContainerView that hosts a nested fragment, a text view, an inner ConstraintLayout and a
 * plain View. Callers use the public fields directly, while the root ConstraintLayout is private
 * and reached only through getRoot.
 */
package com.velsavia.learnenglish.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.velsavia.learnenglish.customview.IconButton;

public final class FragmentContactBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public IconButton contactButtonCall;

  @NonNull
  public IconButton contactButtonClose;

  @NonNull
  public IconButton contactButtonDelete;

  @NonNull
  public IconButton contactButtonEdit;

  @NonNull
  public IconButton contactButtonFav;

  @NonNull
  public IconButton contactButtonSms;

  @NonNull
  public ImageView contactImage;

  @NonNull
  public FragmentContainerView contactPhonesFragmentContainer;

  @NonNull
  public AppCompatTextView contactTextName;

  @NonNull
  public ConstraintLayout dialogContainer;

  /**
   * Typed as a plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public View bottomDialogFragmentSwipeIndicator;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
