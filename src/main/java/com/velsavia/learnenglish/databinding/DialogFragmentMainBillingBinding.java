/*
 * Inflates R.layout.dialog_fragment_main_billing and binds its views into final fields, so callers
 * get typed access without repeated id lookups. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up each required child by id, casts the root to RelativeLayout and
 * calls the private constructor, and getRoot then returns that root. bind can also be used on its
 * own for a view tree inflated elsewhere. A missing child makes bind throw a NullPointerException
 * naming the absent id rather than return a partly filled binding.
 */
package com.velsavia.learnenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.velsavia.learnenglish.R;

/**
 * Instances exist only through bind, because the constructor is private. Every public field is
 * final and set once, so a binding stays tied to the view tree it was built from.
 */
public final class DialogFragmentMainBillingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnContinue;

  /**
   * Refers to the same object as rootView, because bind passes the root view, cast to
   * RelativeLayout, for both.
   */
  @NonNull
  public final RelativeLayout dialogContainer;

  @NonNull
  public final AppCompatTextView howToCancelSubscription;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final LottieAnimationView imgPremium;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout linOthers;

  @NonNull
  public final SpinKitView loadingWave;

  @NonNull
  public final NestedScrollView nestedDescriptionList;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final LinearLayout titlePlayerViewLayout;

  @NonNull
  public final AppCompatTextView txtAdditionalBillingPriceText;

  @NonNull
  public final AppCompatTextView txtFeature1;

  @NonNull
  public final AppCompatTextView txtFeature2;

  @NonNull
  public final AppCompatTextView txtFeature3;

  @NonNull
  public final AppCompatTextView txtFeature4;

  @NonNull
  public final AppCompatTextView txtFeature5;

  @NonNull
  public final AppCompatTextView txtPremiumTitle;

  @NonNull
  public final AppCompatTextView txtSeeMore;

  /**
   * Only stores references. All lookups and null checks happen in bind before this runs, so every
   * argument is non-null here.
   */
  private DialogFragmentMainBillingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnContinue, @NonNull RelativeLayout dialogContainer,
      @NonNull AppCompatTextView howToCancelSubscription, @NonNull AppCompatImageView imgClose,
      @NonNull LottieAnimationView imgPremium, @NonNull LinearLayout linBottom,
      @NonNull LinearLayout linOthers, @NonNull SpinKitView loadingWave,
      @NonNull NestedScrollView nestedDescriptionList, @NonNull PlayerView playerView,
      @NonNull LinearLayout titlePlayerViewLayout,
      @NonNull AppCompatTextView txtAdditionalBillingPriceText, @NonNull AppCompatTextView txtFeature1,
      @NonNull AppCompatTextView txtFeature2, @NonNull AppCompatTextView txtFeature3,
      @NonNull AppCompatTextView txtFeature4, @NonNull AppCompatTextView txtFeature5,
      @NonNull AppCompatTextView txtPremiumTitle, @NonNull AppCompatTextView txtSeeMore) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.dialogContainer = dialogContainer;
    this.howToCancelSubscription = howToCancelSubscription;
    this.imgClose = imgClose;
    this.imgPremium = imgPremium;
    this.linBottom = linBottom;
    this.linOthers = linOthers;
    this.loadingWave = loadingWave;
    this.nestedDescriptionList = nestedDescriptionList;
    this.playerView = playerView;
    this.titlePlayerViewLayout = titlePlayerViewLayout;
    this.txtAdditionalBillingPriceText = txtAdditionalBillingPriceText;
    this.txtFeature1 = txtFeature1;
    this.txtFeature2 = txtFeature2;
    this.txtFeature3 = txtFeature3;
    this.txtFeature4 = txtFeature4;
    this.txtFeature5 = txtFeature5;
    this.txtPremiumTitle = txtPremiumTitle;
    this.txtSeeMore = txtSeeMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent the inflater has no container to
   * derive the root's layout parameters from.
   */
  @NonNull
  public static DialogFragmentMainBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static DialogFragmentMainBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout parameters, but
    // it returns the inflated root rather than the parent, and bind needs that root as its
    // argument.
    View root = inflater.inflate(R.layout.dialog_fragment_main_billing, parent, false);
    // Attaching is done here by hand after inflating, so the binding is built on the layout's root
    // whether or not the root was added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks every required view before building the binding, so a layout edited to drop or rename
   * one of these ids fails right here with the id named.
   */
  @NonNull
  public static DialogFragmentMainBillingBinding bind(@NonNull View rootView) {
    // id holds the view last looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, so reaching the
    // return means every view was found. Lookups run in a fixed order and stop at the first miss.
    // If btnContinue is found but how_to_cancel_subscription is not, id equals
    // R.id.how_to_cancel_subscription at the break and the later ids are never checked.
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // dialogContainer needs no lookup because the root itself is used. The cast throws
      // ClassCastException if bind is given a view that is not a RelativeLayout, which can happen
      // only after the btnContinue lookup has passed.
      RelativeLayout dialogContainer = (RelativeLayout) rootView;

      id = R.id.how_to_cancel_subscription;
      AppCompatTextView howToCancelSubscription = ViewBindings.findChildViewById(rootView, id);
      if (howToCancelSubscription == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgPremium;
      LottieAnimationView imgPremium = ViewBindings.findChildViewById(rootView, id);
      if (imgPremium == null) {
        break missingId;
      }

      id = R.id.linBottom;
      LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.linOthers;
      LinearLayout linOthers = ViewBindings.findChildViewById(rootView, id);
      if (linOthers == null) {
        break missingId;
      }

      id = R.id.loadingWave;
      SpinKitView loadingWave = ViewBindings.findChildViewById(rootView, id);
      if (loadingWave == null) {
        break missingId;
      }

      id = R.id.nestedDescriptionList;
      NestedScrollView nestedDescriptionList = ViewBindings.findChildViewById(rootView, id);
      if (nestedDescriptionList == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.titlePlayerViewLayout;
      LinearLayout titlePlayerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (titlePlayerViewLayout == null) {
        break missingId;
      }

      id = R.id.txtAdditionalBillingPriceText;
      AppCompatTextView txtAdditionalBillingPriceText = ViewBindings.findChildViewById(rootView, id);
      if (txtAdditionalBillingPriceText == null) {
        break missingId;
      }

      id = R.id.txtFeature_1;
      AppCompatTextView txtFeature1 = ViewBindings.findChildViewById(rootView, id);
      if (txtFeature1 == null) {
        break missingId;
      }

      id = R.id.txtFeature_2;
      AppCompatTextView txtFeature2 = ViewBindings.findChildViewById(rootView, id);
      if (txtFeature2 == null) {
        break missingId;
      }

      id = R.id.txtFeature_3;
      AppCompatTextView txtFeature3 = ViewBindings.findChildViewById(rootView, id);
      if (txtFeature3 == null) {
        break missingId;
      }

      id = R.id.txtFeature_4;
      AppCompatTextView txtFeature4 = ViewBindings.findChildViewById(rootView, id);
      if (txtFeature4 == null) {
        break missingId;
      }

      id = R.id.txtFeature_5;
      AppCompatTextView txtFeature5 = ViewBindings.findChildViewById(rootView, id);
      if (txtFeature5 == null) {
        break missingId;
      }

      id = R.id.txtPremiumTitle;
      AppCompatTextView txtPremiumTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPremiumTitle == null) {
        break missingId;
      }

      id = R.id.txtSeeMore;
      AppCompatTextView txtSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeMore == null) {
        break missingId;
      }

      // The root is cast again here for the rootView field, so it is the same object as
      // dialogContainer.
      return new DialogFragmentMainBillingBinding((RelativeLayout) rootView, btnContinue,
          dialogContainer, howToCancelSubscription, imgClose, imgPremium, linBottom, linOthers,
          loadingWave, nestedDescriptionList, playerView, titlePlayerViewLayout,
          txtAdditionalBillingPriceText, txtFeature1, txtFeature2, txtFeature3, txtFeature4,
          txtFeature5, txtPremiumTitle, txtSeeMore);
    }
    // getResourceName turns the numeric id into its full resource name, so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
