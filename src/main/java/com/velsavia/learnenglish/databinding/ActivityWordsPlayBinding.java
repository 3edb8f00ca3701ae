/*
 * Binds R.layout.activity_words_play, a ConstraintLayout root holding one ViewPager2. inflate
 * creates the tree and may attach it, then bind looks up the pager by R.id.wordsViewPager.
 */
package com.velsavia.learnenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.velsavia.learnenglish.R;

public final class ActivityWordsPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 wordsViewPager;

  private ActivityWordsPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 wordsViewPager) {
    this.rootView = rootView;
    this.wordsViewPager = wordsViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordsPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordsPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the inflater returns the layout root rather than parent. If
    // attachToParent is true and parent is null, the call throws at addView.
    View root = inflater.inflate(R.layout.activity_words_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordsPlayBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, this block has one exit: a missing wordsViewPager breaks out, and the
    // message names the resource for R.id.wordsViewPager.
    missingId: {
      id = R.id.wordsViewPager;
      ViewPager2 wordsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (wordsViewPager == null) {
        break missingId;
      }

      // The root is cast only after the pager is found, so a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityWordsPlayBinding((ConstraintLayout) rootView, wordsViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
