/*
 * Holds typed references to a layout rooted in the project's CustomMotionLayout. Its views are a
 * horizontalGuideline, a plain View named toggleBanner, a tvWord text view, a wordMediaLayout
 * FrameLayout and a wordTopDragRecyclerView, reached through public fields and getRoot.
 */
package com.velsavia.learnenglish.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velsavia.learnenglish.demo.CustomMotionLayout;

public final class FragmentWordPlayDemoBinding implements ViewBinding {
  @NonNull
  private CustomMotionLayout rootView;

  @NonNull
  public Guideline horizontalGuideline;

  /**
   * This field has the same CustomMotionLayout type as rootView but is declared separately, and
   * getRoot returns rootView, not this field.
   */
  @NonNull
  public CustomMotionLayout motionLayout;

  @NonNull
  public View toggleBanner;

  @NonNull
  public AppCompatTextView tvWord;

  @NonNull
  public FrameLayout wordMediaLayout;

  @NonNull
  public RecyclerView wordTopDragRecyclerView;

  @Override
  @NonNull
  public CustomMotionLayout getRoot() {
    return rootView;
  }
}
