/*
 * Collects references for a FrameLayout-rooted tree: two Buttons, three CardViews, another
 * FrameLayout, a ProgressBar, an AppCompatEditText, a RecyclerView and an AppCompatTextView.
 * getRoot returns the root. Every field is a plain non-final reference, and the class does no
 * lookups itself.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecordingFragmentBinding implements ViewBinding {
  /**
   * This field is separate from frameProgressBar, though both are FrameLayouts; getRoot returns
   * only this one.
   */
  @NonNull
  private FrameLayout rootView;

  @NonNull
  public Button btnAllowRecordingPermission;

  @NonNull
  public Button btnEnabledRecordingService;

  @NonNull
  public CardView cardViewRecordingAccessibilityServiceEnable;

  @NonNull
  public CardView cardViewRecordingPermissionAllow;

  @NonNull
  public FrameLayout frameProgressBar;

  @NonNull
  public AppCompatEditText itemsSearchBar;

  @NonNull
  public ProgressBar loadDataBar;

  @NonNull
  public RecyclerView rvRecordingList;

  @NonNull
  public CardView searchRecordingsCardView;

  @NonNull
  public AppCompatTextView txtNoRecordings;

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
