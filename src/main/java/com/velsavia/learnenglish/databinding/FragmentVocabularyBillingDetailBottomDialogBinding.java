/*
 * Holds typed references to a bottom dialog layout rooted in a RelativeLayout. It has a
 * recyclerViewPlans list, a btnPremiumPlan button, a close image, three LinearLayouts named for
 * the top bar, the bottom and other rows, and text views named for restore, privacy, terms and a
 * word name. Callers use the public fields directly and getRoot for the root.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FragmentVocabularyBillingDetailBottomDialogBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public MaterialButton btnPremiumPlan;

  @NonNull
  public RelativeLayout dialogContainer;

  @NonNull
  public LinearLayout linBottom;

  @NonNull
  public LinearLayout linOthers;

  @NonNull
  public LinearLayout linTopBar;

  @NonNull
  public RecyclerView recyclerViewPlans;

  @NonNull
  public AppCompatImageView subFastScrollerImgClose;

  @NonNull
  public AppCompatTextView txtPrivacy;

  @NonNull
  public AppCompatTextView txtRestorePremium;

  @NonNull
  public AppCompatTextView txtTermsAndPrivacy;

  @NonNull
  public AppCompatTextView txtWordName;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
