/*
 * Inflates the word_item layout and collects its five required child views into final fields, so a
 * list row can use them without repeated lookups. inflate always inflates without attaching, adds
 * the root to the parent itself when asked, and then hands the view to bind. bind looks each view
 * up by id under the given root and builds a binding only when every lookup succeeds; otherwise it
 * throws. The root must be a ConstraintLayout, because bind casts it.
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

public final class WordItemBinding implements ViewBinding {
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

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private WordItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btnFav,
      @NonNull ConstraintLayout constraintMiddle, @NonNull AppCompatImageView imgCallIcon,
      @NonNull AppCompatTextView txtExtraInfo, @NonNull AppCompatTextView wordTextBanner) {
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

  @NonNull
  public static WordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by hand makes root the layout's own top view rather than
    // the parent; bind needs that view to find children and to cast. Passing attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.word_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup so the code after the block can name the absent view.
    // For example, if btnFav is found but constraintMiddle is not, id holds R.id.constraintMiddle
    // when the break leaves the block.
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

      // Reached only when all five lookups returned views. The cast throws ClassCastException if
      // the bound root is not a ConstraintLayout.
      return new WordItemBinding((ConstraintLayout) rootView, btnFav, constraintMiddle, imgCallIcon,
          txtExtraInfo, wordTextBanner);
    }
    // getResourceName turns the integer id into its full resource name, so the message names the
    // view instead of printing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
