/*
 * Binds a character description layout rooted in a LinearLayout that holds name and description
 * text views, a circular role icon and a RollingTextView. bind looks up the four children by id in
 * a fixed order, throwing a NullPointerException that names the first absent view. Otherwise it
 * returns a holder with final fields, where root and rootView are the same object.
 */
package com.velsavia.learnenglish.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavia.learnenglish.R;
import com.yy.mobile.rollingtextview.RollingTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CharacterDescriptionAccentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final CircleImageView roleIcon;

  @NonNull
  public final RollingTextView rollingTextView;

  /**
   * Refers to the same view as rootView; bind sets it by casting the root and not through a child
   * lookup.
   */
  @NonNull
  public final LinearLayout root;

  private CharacterDescriptionAccentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView descriptionTextView, @NonNull AppCompatTextView nameTextView,
      @NonNull CircleImageView roleIcon, @NonNull RollingTextView rollingTextView,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.nameTextView = nameTextView;
    this.roleIcon = roleIcon;
    this.rollingTextView = rollingTextView;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Order is descriptionTextView, nameTextView, roleIcon, rollingTextView. If roleIcon is absent,
   * id equals R.id.roleIcon at the break, so the message names it even though the first two views
   * were found.
   */
  @NonNull
  public static CharacterDescriptionAccentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.descriptionTextView;
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.roleIcon;
      CircleImageView roleIcon = ViewBindings.findChildViewById(rootView, id);
      if (roleIcon == null) {
        break missingId;
      }

      id = R.id.rollingTextView;
      RollingTextView rollingTextView = ViewBindings.findChildViewById(rootView, id);
      if (rollingTextView == null) {
        break missingId;
      }

      // Filled only after all four lookups succeed, so a missing child is reported before the root
      // cast is tried.
      LinearLayout root = (LinearLayout) rootView;

      return new CharacterDescriptionAccentBinding((LinearLayout) rootView, descriptionTextView,
          nameTextView, roleIcon, rollingTextView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
