/*
 * Binds the item_lyric layout. inflate builds the view tree and passes it to bind, which finds the
 * two text views by id and wraps them together with the root. The root LinearLayout is kept twice,
 * as rootView and as translationTextContainer. A missing child stops binding with an exception
 * naming its id.
 */
package com.velsavia.learnenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavia.learnenglish.R;

public final class ItemLyricBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lyricText;

  @NonNull
  public final TextView lyricTrans;

  @NonNull
  public final LinearLayout translationTextContainer;

  private ItemLyricBinding(@NonNull LinearLayout rootView, @NonNull TextView lyricText,
      @NonNull TextView lyricTrans, @NonNull LinearLayout translationTextContainer) {
    this.rootView = rootView;
    this.lyricText = lyricText;
    this.lyricTrans = lyricTrans;
    this.translationTextContainer = translationTextContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLyricBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater apply the parent's layout
    // parameters without attaching. Attaching happens below, so bind always receives the root
    // itself rather than parent; if attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_lyric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLyricBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so a break jumps past the block with the id of the
    // first missing view.
    missingId: {
      id = R.id.lyricText;
      TextView lyricText = ViewBindings.findChildViewById(rootView, id);
      if (lyricText == null) {
        break missingId;
      }

      id = R.id.lyricTrans;
      TextView lyricTrans = ViewBindings.findChildViewById(rootView, id);
      if (lyricTrans == null) {
        break missingId;
      }

      // The container is the root view itself, so this cast throws ClassCastException if
      // item_lyric's root is not a LinearLayout.
      LinearLayout translationTextContainer = (LinearLayout) rootView;

      return new ItemLyricBinding((LinearLayout) rootView, lyricText, lyricTrans,
          translationTextContainer);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
