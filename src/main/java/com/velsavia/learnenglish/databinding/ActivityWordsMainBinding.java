/*
 * Binds R.layout.activity_words_main, whose root must be a MotionLayout. inflate creates the tree
 * and may attach it, then bind looks up four children by id and returns them with the root. The
 * root appears twice: as the private field behind getRoot and as the public motionLayout field.
 */
package com.velsavia.learnenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavia.learnenglish.R;

public final class ActivityWordsMainBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final TextView bannerView;

  @NonNull
  public final NestedScrollView detailsView;

  @NonNull
  public final ImageView mainView;

  /**
   * bind fills this with the root itself, not by id lookup, so it is the same instance that
   * getRoot returns.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityWordsMainBinding(@NonNull MotionLayout rootView, @NonNull TextView bannerView,
      @NonNull NestedScrollView detailsView, @NonNull ImageView mainView,
      @NonNull MotionLayout motionLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.detailsView = detailsView;
    this.mainView = mainView;
    this.motionLayout = motionLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the inflater returns the layout root rather than parent, and bind can
    // cast it to MotionLayout. If attachToParent is true and parent is null, the call fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_words_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordsMainBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run in the order banner_view, details_view, main_view, recycler_view. If only
    // recycler_view is absent, id holds R.id.recycler_view at the break and the message names it.
    missingId: {
      id = R.id.banner_view;
      TextView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.details_view;
      NestedScrollView detailsView = ViewBindings.findChildViewById(rootView, id);
      if (detailsView == null) {
        break missingId;
      }

      id = R.id.main_view;
      ImageView mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      // This cast comes before the recycler_view lookup. A root of another type, with the first
      // three views present, throws ClassCastException here rather than the missing-view error.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root fills both the rootView and
      // motionLayout arguments.
      return new ActivityWordsMainBinding((MotionLayout) rootView, bannerView, detailsView, mainView,
          motionLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
