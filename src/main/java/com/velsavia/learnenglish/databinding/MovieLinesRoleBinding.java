/*
 * Binds an already-inflated view tree to final, typed references for its eight children: two
 * Guidelines, four AppCompatTextViews, a CircleImageView and a LottieAnimationView. Because the
 * constructor is private, bind is the only way to build an instance; it finds each child by
 * resource ID under the given root and passes them all to the constructor. The root is cast to
 * ConstraintLayout and stored twice, as rootView and as root. If any child is absent, bind throws
 * rather than returning a binding with missing views.
 */
package com.velsavia.learnenglish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.velsavia.learnenglish.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MovieLinesRoleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineHorizontal50;

  @NonNull
  public final Guideline guidelineHorizontal82;

  @NonNull
  public final AppCompatTextView linesAccent;

  @NonNull
  public final AppCompatTextView primaryText;

  @NonNull
  public final CircleImageView roleIcon;

  @NonNull
  public final AppCompatTextView roleNameAndDes;

  /**
   * Refers to the same object as rootView, because bind passes the one cast root view for both
   * parameters.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView secondaryText;

  @NonNull
  public final LottieAnimationView soundWave;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private MovieLinesRoleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineHorizontal50, @NonNull Guideline guidelineHorizontal82,
      @NonNull AppCompatTextView linesAccent, @NonNull AppCompatTextView primaryText,
      @NonNull CircleImageView roleIcon, @NonNull AppCompatTextView roleNameAndDes,
      @NonNull ConstraintLayout root, @NonNull AppCompatTextView secondaryText,
      @NonNull LottieAnimationView soundWave) {
    this.rootView = rootView;
    this.guidelineHorizontal50 = guidelineHorizontal50;
    this.guidelineHorizontal82 = guidelineHorizontal82;
    this.linesAccent = linesAccent;
    this.primaryText = primaryText;
    this.roleIcon = roleIcon;
    this.roleNameAndDes = roleNameAndDes;
    this.root = root;
    this.secondaryText = secondaryText;
    this.soundWave = soundWave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the ConstraintLayout at the top of this layout; children are searched beneath
   * it, and a root of any other type fails with ClassCastException at the cast.
   */
  @NonNull
  public static MovieLinesRoleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this block leaves id holding the ID being searched; if only roleIcon is
    // absent, id is R.id.roleIcon and the message names that resource.
    missingId: {
      id = R.id.guideline_Horizontal_50;
      Guideline guidelineHorizontal50 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal50 == null) {
        break missingId;
      }

      id = R.id.guideline_Horizontal_82;
      Guideline guidelineHorizontal82 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal82 == null) {
        break missingId;
      }

      id = R.id.linesAccent;
      AppCompatTextView linesAccent = ViewBindings.findChildViewById(rootView, id);
      if (linesAccent == null) {
        break missingId;
      }

      id = R.id.primaryText;
      AppCompatTextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.roleIcon;
      CircleImageView roleIcon = ViewBindings.findChildViewById(rootView, id);
      if (roleIcon == null) {
        break missingId;
      }

      id = R.id.roleNameAndDes;
      AppCompatTextView roleNameAndDes = ViewBindings.findChildViewById(rootView, id);
      if (roleNameAndDes == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.secondaryText;
      AppCompatTextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.soundWave;
      LottieAnimationView soundWave = ViewBindings.findChildViewById(rootView, id);
      if (soundWave == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new MovieLinesRoleBinding((ConstraintLayout) rootView, guidelineHorizontal50,
          guidelineHorizontal82, linesAccent, primaryText, roleIcon, roleNameAndDes, root,
          secondaryText, soundWave);
    }
    // getResourceName turns the numeric ID into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
