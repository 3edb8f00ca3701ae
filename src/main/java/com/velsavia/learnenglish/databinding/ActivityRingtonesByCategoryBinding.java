/*
 * Holds the views of a ringtone list screen under a ConstraintLayout root: a LinearLayout top bar,
 * a back image, a plain TextView banner, a RecyclerView and a FrameLayout ad container.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityRingtonesByCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView imgBackToPrevious;

  @NonNull
  public final LinearLayout linTopBar;

  @NonNull
  public final RecyclerView recyclerViewRingtones;

  /**
   * wordTextBanner is a plain TextView here, while other screens use AppCompatTextView for a field
   * of this name, so only TextView methods apply.
   */
  @NonNull
  public final TextView wordTextBanner;

  /**
   * Fields are set once, in argument order, with no checks.
   */
  private ActivityRingtonesByCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ImageView imgBackToPrevious,
      @NonNull LinearLayout linTopBar, @NonNull RecyclerView recyclerViewRingtones,
      @NonNull TextView wordTextBanner) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.imgBackToPrevious = imgBackToPrevious;
    this.linTopBar = linTopBar;
    this.recyclerViewRingtones = recyclerViewRingtones;
    this.wordTextBanner = wordTextBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
