/*
 * Binds a row item layout rooted in a LinearLayout that holds an avatar image, a premium crown
 * image and a name text view. inflate creates the view from R.layout.avatar_row_item and hands it
 * to bind. bind resolves the three children by id and throws a NullPointerException naming the
 * first one that is absent. The holder keeps the root and the children in final fields.
 */
package com.velsavia.learnenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavia.learnenglish.R;

public final class AvatarRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgAvatar;

  @NonNull
  public final AppCompatImageView imgCrownPremium;

  @NonNull
  public final AppCompatTextView txtAvatarName;

  private AvatarRowItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imgAvatar,
      @NonNull AppCompatImageView imgCrownPremium, @NonNull AppCompatTextView txtAvatarName) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgCrownPremium = imgCrownPremium;
    this.txtAvatarName = txtAvatarName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Always inflates with attachToParent false and adds the view afterwards when asked, so bind
   * receives the inflated root and not the parent that attaching inflation would return; parent is
   * still passed so the root gets layout params from it.
   */
  @NonNull
  public static AvatarRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.avatar_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks imgAvatar, then imgCrownPremium, then txtAvatarName. If only the crown is missing, id
   * holds R.id.imgCrownPremium at the break and the message names that view.
   */
  @NonNull
  public static AvatarRowItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgAvatar;
      AppCompatImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgCrownPremium;
      AppCompatImageView imgCrownPremium = ViewBindings.findChildViewById(rootView, id);
      if (imgCrownPremium == null) {
        break missingId;
      }

      id = R.id.txtAvatarName;
      AppCompatTextView txtAvatarName = ViewBindings.findChildViewById(rootView, id);
      if (txtAvatarName == null) {
        break missingId;
      }

      // The cast needs the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AvatarRowItemBinding((LinearLayout) rootView, imgAvatar, imgCrownPremium,
          txtAvatarName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
