/*
 * Wraps the inflated fragment_cover_player_landscape layout in a holder of final, typed
 * references: a ConstraintLayout root, five guidelines, a default image, a title text, a nested
 * title ConstraintLayout and a media3 PlayerView. inflate inflates the layout without attaching
 * it, adds it to the parent only on request, and hands it to bind. bind looks up each child by id
 * in a fixed order and calls the private constructor only after every lookup has succeeded. The
 * first id that cannot be found ends the lookup and becomes a NullPointerException naming that
 * resource, so a partly filled holder is never returned.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavia.learnenglish.R;

public final class FragmentCoverPlayerLandscapeBinding implements ViewBinding {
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
   * This is the same object as rootView, but public. bind casts the passed view once to fill this
   * field and once more to fill rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView wordMainTitle;

  @NonNull
  public final ConstraintLayout wordMainTitleGuideView;

  @NonNull
  public final PlayerView wordReaderPlayerView;

  private FragmentCoverPlayerLandscapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineMiddleHorizontal, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull AppCompatImageView playerViewDefaultImage,
      @NonNull ConstraintLayout root, @NonNull AppCompatTextView wordMainTitle,
      @NonNull ConstraintLayout wordMainTitleGuideView, @NonNull PlayerView wordReaderPlayerView) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineMiddleHorizontal = guidelineMiddleHorizontal;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.playerViewDefaultImage = playerViewDefaultImage;
    this.root = root;
    this.wordMainTitle = wordMainTitle;
    this.wordMainTitleGuideView = wordMainTitleGuideView;
    this.wordReaderPlayerView = wordReaderPlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoverPlayerLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated layout itself rather than the parent, and
    // bind needs that layout as its root. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_cover_player_landscape, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoverPlayerLandscapeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Labeled block: a failed lookup leaves through break while id still holds the resource being
    // searched. For example, if guidelineStart is absent, id equals R.id.guidelineStart when
    // control reaches the code after the block, and the five later lookups are never tried.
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

      // This cast runs before the remaining lookups. If the top view is not a ConstraintLayout, it
      // throws ClassCastException instead of the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.wordMainTitle;
      AppCompatTextView wordMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (wordMainTitle == null) {
        break missingId;
      }

      id = R.id.wordMainTitleGuideView;
      ConstraintLayout wordMainTitleGuideView = ViewBindings.findChildViewById(rootView, id);
      if (wordMainTitleGuideView == null) {
        break missingId;
      }

      id = R.id.wordReaderPlayerView;
      PlayerView wordReaderPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (wordReaderPlayerView == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null.
      return new FragmentCoverPlayerLandscapeBinding((ConstraintLayout) rootView, guidelineBottom,
          guidelineEnd, guidelineMiddleHorizontal, guidelineStart, guidelineTop,
          playerViewDefaultImage, root, wordMainTitle, wordMainTitleGuideView, wordReaderPlayerView);
    }
    // getResourceName returns the package-qualified entry name, so the message identifies exactly
    // which id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
