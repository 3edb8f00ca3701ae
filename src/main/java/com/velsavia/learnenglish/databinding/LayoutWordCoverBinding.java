/*
 * Binds an already built view tree for a cover layout; there is no inflate, so callers must pass a
 * view that exists. bind looks up twenty children by id: two text views for brand and tier, an
 * image, thirteen guidelines, two further text views, a ConstraintLayout and a FrameLayout. It
 * casts the root, then passes everything to the private constructor. The first child that cannot
 * be found makes bind throw a NullPointerException naming that id, and no binding is created.
 */
package com.velsavia.learnenglish.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavia.learnenglish.R;

/**
 * Every field is final and set once in the constructor, so a binding always refers to the views
 * found by the one bind call that created it.
 */
public final class LayoutWordCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView brandName;

  @NonNull
  public final AppCompatImageView coverBgImage;

  /**
   * The thirteen Guideline fields are required like any other child: bind throws if any one of
   * them is missing, even though they are only positioning aids for the ConstraintLayout.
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
  public final Guideline guidelineMiddleHorizontal;

  @NonNull
  public final Guideline guidelineMiddleHorizontal2;

  @NonNull
  public final Guideline guidelineMiddleVertical;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineStart2;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineTop2;

  @NonNull
  public final Guideline guidelineTop3;

  /**
   * root and rootView refer to the same object; bind passes the cast root view for both, so either
   * can be used to reach the top-level view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView slogan;

  @NonNull
  public final AppCompatTextView tierName;

  /**
   * A ConstraintLayout nested under the root, looked up by id unlike root, which is the top-level
   * view itself.
   */
  @NonNull
  public final ConstraintLayout wordInfoContainer;

  @NonNull
  public final FrameLayout wordInfoContainerBackground;

  @NonNull
  public final AppCompatTextView wordMainTopTitle;

  /**
   * Private, so bind is the only way to obtain an instance and every argument has already been
   * checked for null there.
   */
  private LayoutWordCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView brandName, @NonNull AppCompatImageView coverBgImage,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineBottom2,
      @NonNull Guideline guidelineBottom3, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineEnd2, @NonNull Guideline guidelineMiddleHorizontal,
      @NonNull Guideline guidelineMiddleHorizontal2, @NonNull Guideline guidelineMiddleVertical,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineStart2,
      @NonNull Guideline guidelineTop, @NonNull Guideline guidelineTop2,
      @NonNull Guideline guidelineTop3, @NonNull ConstraintLayout root,
      @NonNull AppCompatTextView slogan, @NonNull AppCompatTextView tierName,
      @NonNull ConstraintLayout wordInfoContainer,
      @NonNull FrameLayout wordInfoContainerBackground,
      @NonNull AppCompatTextView wordMainTopTitle) {
    this.rootView = rootView;
    this.brandName = brandName;
    this.coverBgImage = coverBgImage;
    this.guidelineBottom = guidelineBottom;
    this.guidelineBottom2 = guidelineBottom2;
    this.guidelineBottom3 = guidelineBottom3;
    this.guidelineEnd = guidelineEnd;
    this.guidelineEnd2 = guidelineEnd2;
    this.guidelineMiddleHorizontal = guidelineMiddleHorizontal;
    this.guidelineMiddleHorizontal2 = guidelineMiddleHorizontal2;
    this.guidelineMiddleVertical = guidelineMiddleVertical;
    this.guidelineStart = guidelineStart;
    this.guidelineStart2 = guidelineStart2;
    this.guidelineTop = guidelineTop;
    this.guidelineTop2 = guidelineTop2;
    this.guidelineTop3 = guidelineTop3;
    this.root = root;
    this.slogan = slogan;
    this.tierName = tierName;
    this.wordInfoContainer = wordInfoContainer;
    this.wordInfoContainerBackground = wordInfoContainerBackground;
    this.wordMainTopTitle = wordMainTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Views are searched under rootView, and rootView itself is taken by cast rather than by lookup.
   * The order of lookups follows the alphabetical order of the field names, not the order of the
   * views in the layout.
   */
  @NonNull
  public static LayoutWordCoverBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that failed. For
    // example, if only guidelineTop2 is absent, the first thirteen lookups succeed, id becomes
    // R.id.guidelineTop2, the lookup returns null and control jumps to the exception.
    missingId: {
      id = R.id.brandName;
      AppCompatTextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.coverBgImage;
      AppCompatImageView coverBgImage = ViewBindings.findChildViewById(rootView, id);
      if (coverBgImage == null) {
        break missingId;
      }

      // The guidelines are checked one by one in name order: Bottom, Bottom2, Bottom3, End, End2,
      // the middle ones, then Start and Top.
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

      id = R.id.guidelineMiddleHorizontal;
      Guideline guidelineMiddleHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddleHorizontal == null) {
        break missingId;
      }

      id = R.id.guidelineMiddleHorizontal2;
      Guideline guidelineMiddleHorizontal2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddleHorizontal2 == null) {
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

      // The root is taken by casting, not by id, and sits here only because of its name's
      // alphabetical place; the cast throws ClassCastException if rootView is not a
      // ConstraintLayout, before slogan is even checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // A failure from here on still reports the missing child's id; the earlier cast of the root
      // is simply discarded.
      id = R.id.slogan;
      AppCompatTextView slogan = ViewBindings.findChildViewById(rootView, id);
      if (slogan == null) {
        break missingId;
      }

      id = R.id.tierName;
      AppCompatTextView tierName = ViewBindings.findChildViewById(rootView, id);
      if (tierName == null) {
        break missingId;
      }

      // Typed lookup: if the view with this id is not a ConstraintLayout, the assignment throws
      // ClassCastException instead of breaking out.
      id = R.id.wordInfoContainer;
      ConstraintLayout wordInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (wordInfoContainer == null) {
        break missingId;
      }

      // The background frame is found separately from wordInfoContainer, and both must be present.
      id = R.id.wordInfoContainerBackground;
      FrameLayout wordInfoContainerBackground = ViewBindings.findChildViewById(rootView, id);
      if (wordInfoContainerBackground == null) {
        break missingId;
      }

      id = R.id.wordMainTopTitle;
      AppCompatTextView wordMainTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (wordMainTopTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the root cast here repeats the one stored
      // in root, so the same object fills rootView and root.
      return new LayoutWordCoverBinding((ConstraintLayout) rootView, brandName, coverBgImage,
          guidelineBottom, guidelineBottom2, guidelineBottom3, guidelineEnd, guidelineEnd2,
          guidelineMiddleHorizontal, guidelineMiddleHorizontal2, guidelineMiddleVertical,
          guidelineStart, guidelineStart2, guidelineTop, guidelineTop2, guidelineTop3, root, slogan,
          tierName, wordInfoContainer, wordInfoContainerBackground, wordMainTopTitle);
    }
    // getResourceName gives the name in package:type/entry form, which is appended to the message
    // so the missing child can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
