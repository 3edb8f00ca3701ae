/*
 * Inflates R.layout.fav_word_item and binds its five required child views into final fields on a
 * ConstraintLayout root. inflate creates the view tree and hands it to bind. bind looks up each
 * child by id and calls the private constructor, or throws a NullPointerException naming the first
 * id it cannot find.
 */
package com.velsavia.learnenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavia.learnenglish.R;

public final class FavWordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnFav;

  @NonNull
  public final ConstraintLayout constraintMiddle;

  @NonNull
  public final AppCompatImageView imgCallIcon;

  @NonNull
  public final AppCompatTextView txtExtraInfo;

  @NonNull
  public final AppCompatTextView wordTextBanner;

  private FavWordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnFav, @NonNull ConstraintLayout constraintMiddle,
      @NonNull AppCompatImageView imgCallIcon, @NonNull AppCompatTextView txtExtraInfo,
      @NonNull AppCompatTextView wordTextBanner) {
    this.rootView = rootView;
    this.btnFav = btnFav;
    this.constraintMiddle = constraintMiddle;
    this.imgCallIcon = imgCallIcon;
    this.txtExtraInfo = txtExtraInfo;
    this.wordTextBanner = wordTextBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument inflate exists here, so callers always pass a parent, possibly null,
   * and an attach flag. When attachToParent is true the parent must be non-null, because it is
   * dereferenced.
   */
  @NonNull
  public static FavWordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the result is the layout's root, which
    // is what bind needs. A non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fav_word_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavWordItemBinding bind(@NonNull View rootView) {
    // id holds the view last looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in order and stop at the first miss. If btnFav, constraintMiddle and imgCallIcon
    // are found but txtExtraInfo is not, id equals R.id.txtExtraInfo at the break and
    // wordTextBanner is never checked.
    missingId: {
      id = R.id.btnFav;
      AppCompatImageView btnFav = ViewBindings.findChildViewById(rootView, id);
      if (btnFav == null) {
        break missingId;
      }

      id = R.id.constraintMiddle;
      ConstraintLayout constraintMiddle = ViewBindings.findChildViewById(rootView, id);
      if (constraintMiddle == null) {
        break missingId;
      }

      id = R.id.imgCallIcon;
      AppCompatImageView imgCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgCallIcon == null) {
        break missingId;
      }

      id = R.id.txtExtraInfo;
      AppCompatTextView txtExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtExtraInfo == null) {
        break missingId;
      }

      id = R.id.wordTextBanner;
      AppCompatTextView wordTextBanner = ViewBindings.findChildViewById(rootView, id);
      if (wordTextBanner == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new FavWordItemBinding((ConstraintLayout) rootView, btnFav, constraintMiddle,
          imgCallIcon, txtExtraInfo, wordTextBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
