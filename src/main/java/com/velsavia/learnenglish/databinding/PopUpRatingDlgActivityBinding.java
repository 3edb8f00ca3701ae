/*
 * Gives typed access to the views of the pop_up_rating_dlg_activity layout, so callers use fields
 * instead of repeated id lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up 17 required child views by id, throws at the first one it cannot find, and
 * otherwise hands them all, with the root cast to RelativeLayout, to the private constructor. An
 * instance that exists therefore holds no null view reference, and its final fields cannot be
 * reassigned.
 */
package com.velsavia.learnenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavia.learnenglish.R;
import com.skyfishjy.library.RippleBackground;

/**
 * Instances come only from bind, because the constructor is private, and each field is set once
 * there.
 */
public final class PopUpRatingDlgActivityBinding implements ViewBinding {
  /**
   * The top of the inflated tree and the view getRoot returns; bind searches below it for every
   * other field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final CardView cardViewDialog;

  @NonNull
  public final AppCompatCheckBox chkStar1;

  @NonNull
  public final AppCompatCheckBox chkStar2;

  @NonNull
  public final AppCompatCheckBox chkStar3;

  @NonNull
  public final AppCompatCheckBox chkStar4;

  @NonNull
  public final AppCompatCheckBox chkStar5;

  @NonNull
  public final ImageView imgEmojiRating;

  @NonNull
  public final ImageView imgHandPoint;

  @NonNull
  public final LinearLayout linearAdsBanner;

  @NonNull
  public final RelativeLayout relClick;

  @NonNull
  public final RippleBackground rippleStar1;

  @NonNull
  public final RippleBackground rippleStar2;

  @NonNull
  public final RippleBackground rippleStar3;

  @NonNull
  public final RippleBackground rippleStar4;

  @NonNull
  public final RippleBackground rippleStar5;

  @NonNull
  public final TextView textDesc;

  /**
   * Only bind calls this, after it has checked every argument for null, so no check is repeated
   * here.
   */
  private PopUpRatingDlgActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnPositive,
      @NonNull CardView cardViewDialog, @NonNull AppCompatCheckBox chkStar1,
      @NonNull AppCompatCheckBox chkStar2, @NonNull AppCompatCheckBox chkStar3,
      @NonNull AppCompatCheckBox chkStar4, @NonNull AppCompatCheckBox chkStar5,
      @NonNull ImageView imgEmojiRating, @NonNull ImageView imgHandPoint,
      @NonNull LinearLayout linearAdsBanner, @NonNull RelativeLayout relClick,
      @NonNull RippleBackground rippleStar1, @NonNull RippleBackground rippleStar2,
      @NonNull RippleBackground rippleStar3, @NonNull RippleBackground rippleStar4,
      @NonNull RippleBackground rippleStar5, @NonNull TextView textDesc) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.cardViewDialog = cardViewDialog;
    this.chkStar1 = chkStar1;
    this.chkStar2 = chkStar2;
    this.chkStar3 = chkStar3;
    this.chkStar4 = chkStar4;
    this.chkStar5 = chkStar5;
    this.imgEmojiRating = imgEmojiRating;
    this.imgHandPoint = imgHandPoint;
    this.linearAdsBanner = linearAdsBanner;
    this.relClick = relClick;
    this.rippleStar1 = rippleStar1;
    this.rippleStar2 = rippleStar2;
    this.rippleStar3 = rippleStar3;
    this.rippleStar4 = rippleStar4;
    this.rippleStar5 = rippleStar5;
    this.textDesc = textDesc;
  }

  /**
   * Returns the same RelativeLayout on every call: the view bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller adds it where it is needed.
   */
  @NonNull
  public static PopUpRatingDlgActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used to build the root's layout params. It is attached only when asked, so
   * attachToParent true with a null parent fails with a NullPointerException at addView.
   */
  @NonNull
  public static PopUpRatingDlgActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than the parent,
    // which bind needs for its lookups and its cast.
    View root = inflater.inflate(R.layout.pop_up_rating_dlg_activity, parent, false);
    if (attachToParent) {
      // addView with no index places the root after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any matching view tree, not only one built by inflate. rootView must be a
   * RelativeLayout, or the cast at the end throws ClassCastException even when every child is
   * found.
   */
  @NonNull
  public static PopUpRatingDlgActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump to the error code below with id still naming
    // that view; the block ends in a return, so the code after it runs only on a failure.
    missingId: {
      // Lookups run in field order, so a layout missing both chkStar3 and textDesc reports only
      // chkStar3.
      id = R.id.btnPositive;
      // findChildViewById searches the views below rootView, so a match on the root's own id does
      // not count.
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.cardViewDialog;
      CardView cardViewDialog = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDialog == null) {
        break missingId;
      }

      id = R.id.chkStar1;
      AppCompatCheckBox chkStar1 = ViewBindings.findChildViewById(rootView, id);
      if (chkStar1 == null) {
        break missingId;
      }

      id = R.id.chkStar2;
      AppCompatCheckBox chkStar2 = ViewBindings.findChildViewById(rootView, id);
      if (chkStar2 == null) {
        break missingId;
      }

      id = R.id.chkStar3;
      AppCompatCheckBox chkStar3 = ViewBindings.findChildViewById(rootView, id);
      if (chkStar3 == null) {
        break missingId;
      }

      id = R.id.chkStar4;
      AppCompatCheckBox chkStar4 = ViewBindings.findChildViewById(rootView, id);
      if (chkStar4 == null) {
        break missingId;
      }

      id = R.id.chkStar5;
      AppCompatCheckBox chkStar5 = ViewBindings.findChildViewById(rootView, id);
      if (chkStar5 == null) {
        break missingId;
      }

      id = R.id.imgEmojiRating;
      ImageView imgEmojiRating = ViewBindings.findChildViewById(rootView, id);
      if (imgEmojiRating == null) {
        break missingId;
      }

      id = R.id.imgHandPoint;
      ImageView imgHandPoint = ViewBindings.findChildViewById(rootView, id);
      if (imgHandPoint == null) {
        break missingId;
      }

      id = R.id.linearAdsBanner;
      LinearLayout linearAdsBanner = ViewBindings.findChildViewById(rootView, id);
      if (linearAdsBanner == null) {
        break missingId;
      }

      id = R.id.relClick;
      RelativeLayout relClick = ViewBindings.findChildViewById(rootView, id);
      if (relClick == null) {
        break missingId;
      }

      // Each ripple view is required just like the check boxes, so a layout without one fails here
      // instead of leaving a null field.
      id = R.id.rippleStar1;
      RippleBackground rippleStar1 = ViewBindings.findChildViewById(rootView, id);
      if (rippleStar1 == null) {
        break missingId;
      }

      id = R.id.rippleStar2;
      RippleBackground rippleStar2 = ViewBindings.findChildViewById(rootView, id);
      if (rippleStar2 == null) {
        break missingId;
      }

      id = R.id.rippleStar3;
      RippleBackground rippleStar3 = ViewBindings.findChildViewById(rootView, id);
      if (rippleStar3 == null) {
        break missingId;
      }

      id = R.id.rippleStar4;
      RippleBackground rippleStar4 = ViewBindings.findChildViewById(rootView, id);
      if (rippleStar4 == null) {
        break missingId;
      }

      id = R.id.rippleStar5;
      RippleBackground rippleStar5 = ViewBindings.findChildViewById(rootView, id);
      if (rippleStar5 == null) {
        break missingId;
      }

      id = R.id.textDesc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      // Reached only when all 17 lookups succeed.
      return new PopUpRatingDlgActivityBinding((RelativeLayout) rootView, btnPositive,
          cardViewDialog, chkStar1, chkStar2, chkStar3, chkStar4, chkStar5, imgEmojiRating,
          imgHandPoint, linearAdsBanner, relClick, rippleStar1, rippleStar2, rippleStar3,
          rippleStar4, rippleStar5, textDesc);
    }
    // getResourceName gives the full "package:type/entry" form. For example, a missing textDesc
    // gives "com.velsavia.learnenglish:id/textDesc".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that need to catch a layout mismatch must catch NullPointerException, since that is
    // the type thrown here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
