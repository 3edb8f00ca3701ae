/*
 * Inflates R.layout.activity_word_player_landscape and binds it. inflate builds the tree and may
 * attach it, then bind finds one child by R.id.rootView and keeps both that child and the inflated
 * root.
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

import com.velsavia.learnenglish.R;

public final class ActivityWordPlayerLandscapeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * This is the child with id R.id.rootView, a different view from rootView_, which is the top of
   * the tree and what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private ActivityWordPlayerLandscapeBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityWordPlayerLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordPlayerLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is false, so the inflater returns the layout's own root rather
    // than parent. If attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.activity_word_player_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordPlayerLandscapeBinding bind(@NonNull View rootView) {
    // A missing child throws a NullPointerException naming the id's resource. A root that is not a
    // ConstraintLayout fails at the cast below instead.
    int id = R.id.rootView;
    ConstraintLayout rootView1 = ViewBindings.findChildViewById(rootView, id);
    if (rootView1 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityWordPlayerLandscapeBinding((ConstraintLayout) rootView, rootView1);
  }
}
