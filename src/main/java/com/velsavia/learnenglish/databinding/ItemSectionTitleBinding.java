/*
 * Binds the item_section_title layout. inflate builds the view tree and passes it to bind, which
 * looks up the two text views by id under the root. bind then builds the binding, or throws naming
 * the first id it could not find. Both children must exist, and the root must be a
 * ConstraintLayout.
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

import com.velsavia.learnenglish.R;

public final class ItemSectionTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView brandTextView;

  @NonNull
  public final AppCompatTextView sectionTitleText;

  private ItemSectionTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView brandTextView, @NonNull AppCompatTextView sectionTitleText) {
    this.rootView = rootView;
    this.brandTextView = brandTextView;
    this.sectionTitleText = sectionTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with parent but unattached so parent-based layout parameters apply; attaching, if
    // asked, happens separately, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_section_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionTitleBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup break out with id still set to the view that was
    // missing.
    missingId: {
      id = R.id.brandTextView;
      AppCompatTextView brandTextView = ViewBindings.findChildViewById(rootView, id);
      if (brandTextView == null) {
        break missingId;
      }

      // This lookup runs only after brandTextView was found, so a layout missing both views
      // reports brandTextView.
      id = R.id.sectionTitleText;
      AppCompatTextView sectionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemSectionTitleBinding((ConstraintLayout) rootView, brandTextView,
          sectionTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
