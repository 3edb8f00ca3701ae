/*
 * Inflates the billing layout, checks by id for its close image and fragment container, and keeps
 * them with the ConstraintLayout root. inflate always inflates detached and adds the root to the
 * parent only when asked, then hands it to bind. bind fails with a NullPointerException that names
 * the first missing id.
 */
package com.velsavia.learnenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavia.learnenglish.R;

public final class ActivityNbbBillingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final FrameLayout nbbBillingFragmentContainer;

  private ActivityNbbBillingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull FrameLayout nbbBillingFragmentContainer) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.nbbBillingFragmentContainer = nbbBillingFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without parent LayoutParams and is not attached anywhere.
   */
  @NonNull
  public static ActivityNbbBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNbbBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_nbb_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNbbBillingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in order with imgClose first, so when both views are missing the error
      // names imgClose.
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.nbbBillingFragmentContainer;
      FrameLayout nbbBillingFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (nbbBillingFragmentContainer == null) {
        break missingId;
      }

      // The root is cast rather than checked, so a layout whose top view is not a ConstraintLayout
      // fails here with a ClassCastException.
      return new ActivityNbbBillingBinding((ConstraintLayout) rootView, imgClose,
          nbbBillingFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
