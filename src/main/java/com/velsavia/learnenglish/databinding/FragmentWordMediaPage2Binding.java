/*
 * Binds the fragment_word_media_page2 layout to final, typed references for a ConstraintLayout
 * root and eighteen children: five MaterialCardViews, five SpinKitView loaders, five image views,
 * two Guidelines and a plain View. inflate creates the tree and passes its root to bind. bind
 * resolves every id under that root before calling the private constructor. The result is either
 * all eighteen references set, or a NullPointerException that names the first id not found.
 */
package com.velsavia.learnenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.card.MaterialCardView;
import com.velsavia.learnenglish.R;

public final class FragmentWordMediaPage2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The cards, loaders and images come in groups that share the suffixes Zero, One, Two, Three and
   * Top. Each member has its own id, so all fifteen must exist in the layout.
   */
  @NonNull
  public final MaterialCardView cardImageOne;

  @NonNull
  public final MaterialCardView cardImageThree;

  @NonNull
  public final MaterialCardView cardImageTop;

  @NonNull
  public final MaterialCardView cardImageTwo;

  @NonNull
  public final MaterialCardView cardImageZero;

  /**
   * Declared as plain View, so any view class found under frameLayoutWithStroke satisfies bind.
   */
  @NonNull
  public final View frameLayoutWithStroke;

  /**
   * Guidelines are bound like any other view. A missing guideline fails bind just as a missing
   * image would.
   */
  @NonNull
  public final Guideline horizontalGuide50;

  @NonNull
  public final SpinKitView loadingWaveOne;

  @NonNull
  public final SpinKitView loadingWaveThree;

  @NonNull
  public final SpinKitView loadingWaveTop;

  @NonNull
  public final SpinKitView loadingWaveTwo;

  @NonNull
  public final SpinKitView loadingWaveZero;

  @NonNull
  public final Guideline verticalGuide50;

  @NonNull
  public final ImageView wordImageOne;

  @NonNull
  public final ImageView wordImageThree;

  /**
   * This is the only image typed AppCompatImageView; the other four are ImageView. The view under
   * word_image_top must therefore be an AppCompatImageView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView wordImageTop;

  @NonNull
  public final ImageView wordImageTwo;

  @NonNull
  public final ImageView wordImageZero;

  /**
   * Many parameters share a type: five MaterialCardViews, five SpinKitViews, four ImageViews and
   * two Guidelines. Only the matching order of the arguments in bind keeps each field tied to its
   * id. Reordering either list compiles but crosses views.
   */
  private FragmentWordMediaPage2Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardImageOne, @NonNull MaterialCardView cardImageThree,
      @NonNull MaterialCardView cardImageTop, @NonNull MaterialCardView cardImageTwo,
      @NonNull MaterialCardView cardImageZero, @NonNull View frameLayoutWithStroke,
      @NonNull Guideline horizontalGuide50, @NonNull SpinKitView loadingWaveOne,
      @NonNull SpinKitView loadingWaveThree, @NonNull SpinKitView loadingWaveTop,
      @NonNull SpinKitView loadingWaveTwo, @NonNull SpinKitView loadingWaveZero,
      @NonNull Guideline verticalGuide50, @NonNull ImageView wordImageOne,
      @NonNull ImageView wordImageThree, @NonNull AppCompatImageView wordImageTop,
      @NonNull ImageView wordImageTwo, @NonNull ImageView wordImageZero) {
    this.rootView = rootView;
    this.cardImageOne = cardImageOne;
    this.cardImageThree = cardImageThree;
    this.cardImageTop = cardImageTop;
    this.cardImageTwo = cardImageTwo;
    this.cardImageZero = cardImageZero;
    this.frameLayoutWithStroke = frameLayoutWithStroke;
    this.horizontalGuide50 = horizontalGuide50;
    this.loadingWaveOne = loadingWaveOne;
    this.loadingWaveThree = loadingWaveThree;
    this.loadingWaveTop = loadingWaveTop;
    this.loadingWaveTwo = loadingWaveTwo;
    this.loadingWaveZero = loadingWaveZero;
    this.verticalGuide50 = verticalGuide50;
    this.wordImageOne = wordImageOne;
    this.wordImageThree = wordImageThree;
    this.wordImageTop = wordImageTop;
    this.wordImageTwo = wordImageTwo;
    this.wordImageZero = wordImageZero;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attach set to false, so a non-null parent only supplies LayoutParams. With
   * attachToParent true, the root is added before bind runs, so a bind failure leaves it inside
   * parent.
   */
  @NonNull
  public static FragmentWordMediaPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_word_media_page2, parent, false);
    // Taking this branch needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the eighteen ids in a fixed order: the five cards, the stroke view, the horizontal
   * guideline, the five loaders, the vertical guideline, then the five images. The first null
   * jumps past the return to the error report.
   */
  @NonNull
  public static FragmentWordMediaPage2Binding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    // The block ends in a return, so control reaches the code after it only through break.
    missingId: {
      // If every view were missing, cardImageOne would be the one reported, since it is looked up
      // first.
      id = R.id.cardImageOne;
      MaterialCardView cardImageOne = ViewBindings.findChildViewById(rootView, id);
      if (cardImageOne == null) {
        break missingId;
      }

      id = R.id.cardImageThree;
      MaterialCardView cardImageThree = ViewBindings.findChildViewById(rootView, id);
      if (cardImageThree == null) {
        break missingId;
      }

      id = R.id.cardImageTop;
      MaterialCardView cardImageTop = ViewBindings.findChildViewById(rootView, id);
      if (cardImageTop == null) {
        break missingId;
      }

      id = R.id.cardImageTwo;
      MaterialCardView cardImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardImageTwo == null) {
        break missingId;
      }

      id = R.id.cardImageZero;
      MaterialCardView cardImageZero = ViewBindings.findChildViewById(rootView, id);
      if (cardImageZero == null) {
        break missingId;
      }

      // Any View subclass found under this id is accepted, because the local is typed View.
      id = R.id.frameLayoutWithStroke;
      View frameLayoutWithStroke = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutWithStroke == null) {
        break missingId;
      }

      id = R.id.horizontal_guide_50;
      Guideline horizontalGuide50 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuide50 == null) {
        break missingId;
      }

      id = R.id.loadingWaveOne;
      SpinKitView loadingWaveOne = ViewBindings.findChildViewById(rootView, id);
      if (loadingWaveOne == null) {
        break missingId;
      }

      id = R.id.loadingWaveThree;
      SpinKitView loadingWaveThree = ViewBindings.findChildViewById(rootView, id);
      if (loadingWaveThree == null) {
        break missingId;
      }

      id = R.id.loadingWaveTop;
      SpinKitView loadingWaveTop = ViewBindings.findChildViewById(rootView, id);
      if (loadingWaveTop == null) {
        break missingId;
      }

      id = R.id.loadingWaveTwo;
      SpinKitView loadingWaveTwo = ViewBindings.findChildViewById(rootView, id);
      if (loadingWaveTwo == null) {
        break missingId;
      }

      id = R.id.loadingWaveZero;
      SpinKitView loadingWaveZero = ViewBindings.findChildViewById(rootView, id);
      if (loadingWaveZero == null) {
        break missingId;
      }

      // If both guidelines are missing, the report names horizontal_guide_50, since that is the
      // seventh lookup and this one is the thirteenth.
      id = R.id.vertical_guide_50;
      Guideline verticalGuide50 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuide50 == null) {
        break missingId;
      }

      id = R.id.word_image_one;
      ImageView wordImageOne = ViewBindings.findChildViewById(rootView, id);
      if (wordImageOne == null) {
        break missingId;
      }

      id = R.id.word_image_three;
      ImageView wordImageThree = ViewBindings.findChildViewById(rootView, id);
      if (wordImageThree == null) {
        break missingId;
      }

      // A view of another ImageView class under this id throws ClassCastException here instead of
      // giving the missing-view message.
      id = R.id.word_image_top;
      AppCompatImageView wordImageTop = ViewBindings.findChildViewById(rootView, id);
      if (wordImageTop == null) {
        break missingId;
      }

      id = R.id.word_image_two;
      ImageView wordImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (wordImageTwo == null) {
        break missingId;
      }

      id = R.id.word_image_zero;
      ImageView wordImageZero = ViewBindings.findChildViewById(rootView, id);
      if (wordImageZero == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups return non-null. The cast of rootView is the last
      // check, and it throws ClassCastException for a root that is not a ConstraintLayout.
      return new FragmentWordMediaPage2Binding((ConstraintLayout) rootView, cardImageOne,
          cardImageThree, cardImageTop, cardImageTwo, cardImageZero, frameLayoutWithStroke,
          horizontalGuide50, loadingWaveOne, loadingWaveThree, loadingWaveTop, loadingWaveTwo,
          loadingWaveZero, verticalGuide50, wordImageOne, wordImageThree, wordImageTop, wordImageTwo,
          wordImageZero);
    }
    // id still holds the failed lookup, so the message reads, for example,
    // com.velsavia.learnenglish:id/word_image_top.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break from the block above, so it never follows a successful bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
