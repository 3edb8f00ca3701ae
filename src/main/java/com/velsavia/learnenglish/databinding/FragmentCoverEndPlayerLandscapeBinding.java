/*
 * Turns one layout resource into a holder of typed references to a PlayerView, a text view, an
 * inner ConstraintLayout and fourteen Guidelines. inflate expands the resource and passes the tree
 * to bind; bind finds seventeen descendants by id, takes the root by cast, and hands all of them
 * to the private constructor. Callers get either a complete binding or a NullPointerException
 * naming the first absent id, so reading a field never needs a null check.
 */
package com.velsavia.learnenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavia.learnenglish.R;

/**
 * Instances are fixed holders: all fields are final, assigned once in the constructor, and the
 * class offers no setters.
 */
public final class FragmentCoverEndPlayerLandscapeBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public root field refers to the same object, as bind hands the one
   * root view to both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fourteen Guideline fields follow, each a required lookup in bind, so a layout missing any one
   * of them cannot be bound.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineBottom2;

  @NonNull
  public final Guideline guidelineBottom3;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineEnd2;

  @NonNull
  public final Guideline guidelineEnd3;

  @NonNull
  public final Guideline guidelineMiddleHorizontal;

  @NonNull
  public final Guideline guidelineMiddleVertical;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineStart2;

  @NonNull
  public final Guideline guidelineStart3;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineTop2;

  @NonNull
  public final Guideline guidelineTop3;

  @NonNull
  public final AppCompatTextView playEndSlogan;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout wordInfoContainer;

  @NonNull
  public final PlayerView wordReaderPlayerView;

  /**
   * Only bind calls this; fourteen consecutive Guideline parameters mean a reordered argument list
   * would still compile, so the call in bind must match this order exactly.
   */
  private FragmentCoverEndPlayerLandscapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineBottom2,
      @NonNull Guideline guidelineBottom3, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineEnd2, @NonNull Guideline guidelineEnd3,
      @NonNull Guideline guidelineMiddleHorizontal, @NonNull Guideline guidelineMiddleVertical,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineStart2,
      @NonNull Guideline guidelineStart3, @NonNull Guideline guidelineTop,
      @NonNull Guideline guidelineTop2, @NonNull Guideline guidelineTop3,
      @NonNull AppCompatTextView playEndSlogan, @NonNull ConstraintLayout root,
      @NonNull ConstraintLayout wordInfoContainer, @NonNull PlayerView wordReaderPlayerView) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineBottom2 = guidelineBottom2;
    this.guidelineBottom3 = guidelineBottom3;
    this.guidelineEnd = guidelineEnd;
    this.guidelineEnd2 = guidelineEnd2;
    this.guidelineEnd3 = guidelineEnd3;
    this.guidelineMiddleHorizontal = guidelineMiddleHorizontal;
    this.guidelineMiddleVertical = guidelineMiddleVertical;
    this.guidelineStart = guidelineStart;
    this.guidelineStart2 = guidelineStart2;
    this.guidelineStart3 = guidelineStart3;
    this.guidelineTop = guidelineTop;
    this.guidelineTop2 = guidelineTop2;
    this.guidelineTop3 = guidelineTop3;
    this.playEndSlogan = playEndSlogan;
    this.root = root;
    this.wordInfoContainer = wordInfoContainer;
    this.wordReaderPlayerView = wordReaderPlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoverEndPlayerLandscapeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent is used only to build layout params for the new
    // tree; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_cover_end_player_landscape, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView is invoked on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding comes after the attach, so if a child is missing the inflated tree stays inside
    // parent while the exception propagates.
    return bind(root);
  }

  /**
   * Accepts any inflated tree whose root is a ConstraintLayout and under which all seventeen ids
   * looked up below resolve, at any depth.
   */
  @NonNull
  public static FragmentCoverEndPlayerLandscapeBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    // The fixed order of checks decides the reported id: with guidelineEnd2 and playEndSlogan both
    // absent, checking stops at guidelineEnd2 and only that name reaches the message.
    missingId: {
      id = R.id.guidelineBottom;
      // The child search walks each child of rootView and its subtree but never matches rootView
      // itself; the generic result is cast on assignment, so a view with this id but of another
      // class throws ClassCastException.
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineBottom2;
      Guideline guidelineBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom2 == null) {
        break missingId;
      }

      id = R.id.guidelineBottom3;
      Guideline guidelineBottom3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom3 == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineEnd2;
      Guideline guidelineEnd2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd2 == null) {
        break missingId;
      }

      id = R.id.guidelineEnd3;
      Guideline guidelineEnd3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd3 == null) {
        break missingId;
      }

      id = R.id.guidelineMiddleHorizontal;
      Guideline guidelineMiddleHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddleHorizontal == null) {
        break missingId;
      }

      id = R.id.guidelineMiddleVertical;
      Guideline guidelineMiddleVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddleVertical == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelineStart2;
      Guideline guidelineStart2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart2 == null) {
        break missingId;
      }

      id = R.id.guidelineStart3;
      Guideline guidelineStart3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart3 == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.guidelineTop2;
      Guideline guidelineTop2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop2 == null) {
        break missingId;
      }

      id = R.id.guidelineTop3;
      Guideline guidelineTop3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop3 == null) {
        break missingId;
      }

      id = R.id.playEndSlogan;
      AppCompatTextView playEndSlogan = ViewBindings.findChildViewById(rootView, id);
      if (playEndSlogan == null) {
        break missingId;
      }

      // Taken by cast, not lookup, because the child search skips the root; a root of another type
      // throws ClassCastException here, but only after the fifteen earlier lookups have succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.wordInfoContainer;
      ConstraintLayout wordInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (wordInfoContainer == null) {
        break missingId;
      }

      id = R.id.wordReaderPlayerView;
      PlayerView wordReaderPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (wordReaderPlayerView == null) {
        break missingId;
      }

      // No lookup broke out to get here, so every argument is non-null, and root and rootView
      // receive the same object.
      return new FragmentCoverEndPlayerLandscapeBinding((ConstraintLayout) rootView, guidelineBottom,
          guidelineBottom2, guidelineBottom3, guidelineEnd, guidelineEnd2, guidelineEnd3,
          guidelineMiddleHorizontal, guidelineMiddleVertical, guidelineStart, guidelineStart2,
          guidelineStart3, guidelineTop, guidelineTop2, guidelineTop3, playEndSlogan, root,
          wordInfoContainer, wordReaderPlayerView);
    }
    // The resource name, such as com.velsavia.learnenglish:id/playEndSlogan, points the failure at
    // the layout element to fix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
