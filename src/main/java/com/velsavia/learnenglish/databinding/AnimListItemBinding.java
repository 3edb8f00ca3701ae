/*
 * Holds a list item's views under a CardView root: two AppCompatTextViews, a FrameLayout container
 * and two ImageViews. getRoot returns the private root field, and the class has no inflate or bind
 * method.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class AnimListItemBinding implements ViewBinding {
  @NonNull
  private CardView rootView;

  @NonNull
  public AppCompatTextView fakeNameOfCaller;

  @NonNull
  public AppCompatTextView fakeNumberOfCaller;

  @NonNull
  public FrameLayout frameAnimationContainer;

  @NonNull
  public ImageView imgActive;

  @NonNull
  public ImageView imgCrownPremium;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

}
