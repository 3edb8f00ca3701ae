/*
 * Inflates R.layout.fragment_caiyin_bell_player_landscape and binds its views to final fields on a
 * ConstraintLayout root. inflate hands the view tree to bind. bind finds five Guidelines, an
 * AppCompatImageView and a media3 PlayerView by id, takes the root itself as the root field and
 * calls the private constructor. A missing view makes bind throw a NullPointerException naming its
 * id, so a binding is never returned with a view absent.
 */
package com.velsavia.learnenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavia.learnenglish.R;

public final class FragmentCaiyinBellPlayerLandscapeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineMiddleHorizontal;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatImageView playerViewDefaultImage;

  /**
   * Holds the same object as rootView and getRoot. bind casts the root once for this field and
   * again for rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final PlayerView wordReaderPlayerView;

  private FragmentCaiyinBellPlayerLandscapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineMiddleHorizontal, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull AppCompatImageView playerViewDefaultImage,
      @NonNull ConstraintLayout root, @NonNull PlayerView wordReaderPlayerView) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineMiddleHorizontal = guidelineMiddleHorizontal;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.playerViewDefaultImage = playerViewDefaultImage;
    this.root = root;
    this.wordReaderPlayerView = wordReaderPlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument inflate is offered. A true attachToParent needs a non-null parent,
   * because the parent is dereferenced after inflating.
   */
  @NonNull
  public static FragmentCaiyinBellPlayerLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's root for bind, while a non-null parent
    // still supplies its layout parameters.
    View root = inflater.inflate(R.layout.fragment_caiyin_bell_player_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaiyinBellPlayerLandscapeBinding bind(@NonNull View rootView) {
    // id holds the view last looked up, so a missing one can be named in the error.
    int id;
    // Lookups stop at the first miss and break to the throw. If all five guidelines and
    // playerViewDefaultImage are found but wordReaderPlayerView is not, id equals
    // R.id.wordReaderPlayerView at that point.
    missingId: {
      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineMiddleHorizontal;
      Guideline guidelineMiddleHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddleHorizontal == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.playerViewDefaultImage;
      AppCompatImageView playerViewDefaultImage = ViewBindings.findChildViewById(rootView, id);
      if (playerViewDefaultImage == null) {
        break missingId;
      }

      // The root needs no lookup. The cast throws ClassCastException when bind gets a view that is
      // not a ConstraintLayout, and that can happen only after the six earlier lookups pass.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.wordReaderPlayerView;
      PlayerView wordReaderPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (wordReaderPlayerView == null) {
        break missingId;
      }

      return new FragmentCaiyinBellPlayerLandscapeBinding((ConstraintLayout) rootView,
          guidelineBottom, guidelineEnd, guidelineMiddleHorizontal, guidelineStart, guidelineTop,
          playerViewDefaultImage, root, wordReaderPlayerView);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
