/*
 * Turns one layout resource into a holder of typed view references centred on a media3 PlayerView.
 * inflate expands the resource and passes the tree to bind, which finds twenty-two descendants by
 * id, takes the root by cast, and gives everything to a private constructor that stores it in
 * final fields. Since the constructor is private, bind is the only route to an instance, and it
 * returns one only when every lookup succeeded; the first failed lookup becomes a
 * NullPointerException that names the resource id.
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
 * Every field is final and set once in the constructor, so the references cannot change after
 * binding, though the views they point to remain mutable.
 */
public final class FragmentCoverChallengePlayerLandscapeBinding implements ViewBinding {
  /**
   * Holds the same object as the public root field, since bind passes the one root view to both
   * parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout challengeBeginContainer;

  @NonNull
  public final AppCompatTextView guide;

  @NonNull
  public final ConstraintLayout guideContainer;

  /**
   * Each of the fourteen Guideline fields is a required lookup in bind, so a layout lacking any
   * one of them makes binding throw.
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
  public final AppCompatTextView infoText;

  /**
   * Not found by id: bind fills it with the root view itself, so this field and getRoot return the
   * same instance.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout wordInfoContainer;

  @NonNull
  public final AppCompatTextView wordMainTopTitle;

  @NonNull
  public final PlayerView wordReaderPlayerView;

  /**
   * Private, so instances come only from bind after each argument was checked for null there; with
   * fourteen Guideline parameters in a row, swapped arguments would still compile, so the call in
   * bind must keep this exact order.
   */
  private FragmentCoverChallengePlayerLandscapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout challengeBeginContainer, @NonNull AppCompatTextView guide,
      @NonNull ConstraintLayout guideContainer, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineBottom2, @NonNull Guideline guidelineBottom3,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineEnd2,
      @NonNull Guideline guidelineEnd3, @NonNull Guideline guidelineMiddleHorizontal,
      @NonNull Guideline guidelineMiddleVertical, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineStart2, @NonNull Guideline guidelineStart3,
      @NonNull Guideline guidelineTop, @NonNull Guideline guidelineTop2,
      @NonNull Guideline guidelineTop3, @NonNull AppCompatTextView infoText,
      @NonNull ConstraintLayout root, @NonNull AppCompatTextView title,
      @NonNull ConstraintLayout wordInfoContainer, @NonNull AppCompatTextView wordMainTopTitle,
      @NonNull PlayerView wordReaderPlayerView) {
    this.rootView = rootView;
    this.challengeBeginContainer = challengeBeginContainer;
    this.guide = guide;
    this.guideContainer = guideContainer;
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
    this.infoText = infoText;
    this.root = root;
    this.title = title;
    this.wordInfoContainer = wordInfoContainer;
    this.wordMainTopTitle = wordMainTopTitle;
    this.wordReaderPlayerView = wordReaderPlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoverChallengePlayerLandscapeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout params and
    // attaching happens below by hand; parent may be null only when attachToParent is false,
    // because addView would otherwise be called on null and throw.
    View root = inflater.inflate(R.layout.fragment_cover_challenge_player_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so when a child is missing the new tree is already
    // inside parent as the exception propagates.
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a ConstraintLayout and under which each of
   * the twenty-two ids looked up below resolves, at any depth.
   */
  @NonNull
  public static FragmentCoverChallengePlayerLandscapeBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first miss: if both guide and title are absent,
    // id still holds R.id.guide when the block is left, so the message names guide only.
    missingId: {
      id = R.id.challengeBeginContainer;
      // findChildViewById searches the children of rootView and their subtrees but never rootView
      // itself, and its generic result is cast to the declared type on assignment, so a view with
      // this id but another class throws ClassCastException.
      ConstraintLayout challengeBeginContainer = ViewBindings.findChildViewById(rootView, id);
      if (challengeBeginContainer == null) {
        break missingId;
      }

      id = R.id.guide;
      AppCompatTextView guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.guideContainer;
      ConstraintLayout guideContainer = ViewBindings.findChildViewById(rootView, id);
      if (guideContainer == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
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

      id = R.id.infoText;
      AppCompatTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      // The root is taken by cast because the child search cannot return rootView; a root of
      // another type throws ClassCastException here, but only after the eighteen lookups before it
      // have passed.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wordInfoContainer;
      ConstraintLayout wordInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (wordInfoContainer == null) {
        break missingId;
      }

      id = R.id.wordMainTopTitle;
      AppCompatTextView wordMainTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (wordMainTopTitle == null) {
        break missingId;
      }

      id = R.id.wordReaderPlayerView;
      PlayerView wordReaderPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (wordReaderPlayerView == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null; the second cast of
      // rootView yields the same object already held in root.
      return new FragmentCoverChallengePlayerLandscapeBinding((ConstraintLayout) rootView,
          challengeBeginContainer, guide, guideContainer, guidelineBottom, guidelineBottom2,
          guidelineBottom3, guidelineEnd, guidelineEnd2, guidelineEnd3, guidelineMiddleHorizontal,
          guidelineMiddleVertical, guidelineStart, guidelineStart2, guidelineStart3, guidelineTop,
          guidelineTop2, guidelineTop3, infoText, root, title, wordInfoContainer, wordMainTopTitle,
          wordReaderPlayerView);
    }
    // Runs only after a break, with id left at the failed lookup; getResourceName turns it into a
    // package:type/entry string such as com.velsavia.learnenglish:id/guide for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
