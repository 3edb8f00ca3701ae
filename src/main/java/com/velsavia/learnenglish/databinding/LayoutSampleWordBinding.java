/*
 * Binds the layout_sample_word layout. inflate creates the tree and delegates to bind, which finds
 * the avatar image, the header text and the banner text under the root. bind then returns a
 * binding holding all of them. Lookups run in a fixed order, and the first one that fails ends
 * binding with an exception.
 */
package com.velsavia.learnenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.abdularis.civ.AvatarImageView;
import com.velsavia.learnenglish.R;

public final class LayoutSampleWordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarImageView imgItemIcon;

  @NonNull
  public final AppCompatTextView txtHeader;

  @NonNull
  public final AppCompatTextView wordTextBanner;

  private LayoutSampleWordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarImageView imgItemIcon, @NonNull AppCompatTextView txtHeader,
      @NonNull AppCompatTextView wordTextBanner) {
    this.rootView = rootView;
    this.imgItemIcon = imgItemIcon;
    this.txtHeader = txtHeader;
    this.wordTextBanner = wordTextBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSampleWordBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached but with parent for layout parameters; if attachToParent is true, the
    // view is added afterwards and parent must not be null.
    View root = inflater.inflate(R.layout.layout_sample_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSampleWordBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and goes to the exception, with id left on the
    // lookup that failed.
    missingId: {
      id = R.id.imgItemIcon;
      AvatarImageView imgItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgItemIcon == null) {
        break missingId;
      }

      // Reached only if the icon was found; when the icon and the header are both absent, the
      // reported id is imgItemIcon.
      id = R.id.txtHeader;
      AppCompatTextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.wordTextBanner;
      AppCompatTextView wordTextBanner = ViewBindings.findChildViewById(rootView, id);
      if (wordTextBanner == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException unless layout_sample_word's top-level view
      // is a ConstraintLayout.
      return new LayoutSampleWordBinding((ConstraintLayout) rootView, imgItemIcon, txtHeader,
          wordTextBanner);
    }
    // Builds the exception message from the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
