/*
 * Groups one screen's view references: a ConstraintLayout root, an ad FrameLayout, three
 * MaterialButtons, a back ImageView, two bar layouts and a ViewPager2. getRoot returns the private
 * root field, and nothing here inflates a layout or looks up views.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

public final class ActivitySimilarRingtonesNavBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public FrameLayout adContainer;

  @NonNull
  public MaterialButton btnDownloadRingtone;

  @NonNull
  public MaterialButton btnSetRingtoneForAll;

  @NonNull
  public MaterialButton btnSetRingtoneForChooseContacts;

  @NonNull
  public ImageView imgBackToPrevious;

  @NonNull
  public RelativeLayout linBottomRingtoneOperationMenu;

  @NonNull
  public LinearLayout linTopBar;

  @NonNull
  public ViewPager2 viewPagerRingtones;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
