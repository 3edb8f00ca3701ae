/*
 * Connects the nbb_billing_fragment layout to final, typed references for its sixteen child views:
 * nine TextViews, two SwitchCompat toggles, a LinearLayout, a NestedScrollView, a ProgressBar, a
 * RecyclerView and an ImageView. inflate builds the view tree from the layout resource and hands
 * its root to bind, which finds each child under that root by ID and passes them all to the
 * private constructor. If any of the sixteen IDs is missing from the inflated tree, bind throws,
 * so a binding that is returned has every field set. Callers holding an existing view may call
 * bind directly and skip inflate.
 */
package com.velsavia.learnenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velsavia.learnenglish.R;

public final class NbbBillingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorTextview;

  @NonNull
  public final ImageView fadingMask;

  @NonNull
  public final TextView howToCancelSubscription;

  @NonNull
  public final TextView leftFreeVocabPremiumStatus;

  @NonNull
  public final SwitchCompat monthlySwitch;

  @NonNull
  public final TextView monthlyText;

  @NonNull
  public final TextView movieLinesPremium;

  @NonNull
  public final NestedScrollView premiumDesLayout;

  @NonNull
  public final TextView removeWatermark;

  @NonNull
  public final ProgressBar screenWait;

  @NonNull
  public final RecyclerView skuList;

  @NonNull
  public final TextView whatHappenIfFreeVocRunOut;

  @NonNull
  public final TextView wordExplanationPremium;

  /**
   * Despite its name, this is a LinearLayout, not a switch; the two toggles are the separate
   * monthlySwitch and yearlySwitch fields.
   */
  @NonNull
  public final LinearLayout yearlyMonthlySwitch;

  @NonNull
  public final SwitchCompat yearlySwitch;

  @NonNull
  public final TextView yearlyText;

  /**
   * Private: only bind calls it, after each lookup has returned a view, so all seventeen final
   * fields are set once here and never reassigned.
   */
  private NbbBillingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorTextview, @NonNull ImageView fadingMask,
      @NonNull TextView howToCancelSubscription, @NonNull TextView leftFreeVocabPremiumStatus,
      @NonNull SwitchCompat monthlySwitch, @NonNull TextView monthlyText,
      @NonNull TextView movieLinesPremium, @NonNull NestedScrollView premiumDesLayout,
      @NonNull TextView removeWatermark, @NonNull ProgressBar screenWait,
      @NonNull RecyclerView skuList, @NonNull TextView whatHappenIfFreeVocRunOut,
      @NonNull TextView wordExplanationPremium, @NonNull LinearLayout yearlyMonthlySwitch,
      @NonNull SwitchCompat yearlySwitch, @NonNull TextView yearlyText) {
    this.rootView = rootView;
    this.errorTextview = errorTextview;
    this.fadingMask = fadingMask;
    this.howToCancelSubscription = howToCancelSubscription;
    this.leftFreeVocabPremiumStatus = leftFreeVocabPremiumStatus;
    this.monthlySwitch = monthlySwitch;
    this.monthlyText = monthlyText;
    this.movieLinesPremium = movieLinesPremium;
    this.premiumDesLayout = premiumDesLayout;
    this.removeWatermark = removeWatermark;
    this.screenWait = screenWait;
    this.skuList = skuList;
    this.whatHappenIfFreeVocRunOut = whatHappenIfFreeVocRunOut;
    this.wordExplanationPremium = wordExplanationPremium;
    this.yearlyMonthlySwitch = yearlyMonthlySwitch;
    this.yearlySwitch = yearlySwitch;
    this.yearlyText = yearlyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * on it.
   */
  @NonNull
  public static NbbBillingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent, which is the view bind needs; passing parent still lets the root's layout attributes
    // be turned into LayoutParams suited to that parent.
    View root = inflater.inflate(R.layout.nbb_billing_fragment, parent, false);
    // Attaching is done by hand after inflation so the returned view stays the layout root whether
    // or not it is added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout missing a required ID surfaces here as the NullPointerException that bind throws.
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout, such as the view inflate produced;
   * children are searched beneath it, and a root of another type fails with ClassCastException
   * when the binding is built.
   */
  @NonNull
  public static NbbBillingFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order and breaking out keeps id at the ID being searched; if skuList
    // and yearlyText were both absent, the block stops at skuList and the message names only that
    // ID.
    missingId: {
      id = R.id.error_textview;
      TextView errorTextview = ViewBindings.findChildViewById(rootView, id);
      if (errorTextview == null) {
        break missingId;
      }

      id = R.id.fadingMask;
      ImageView fadingMask = ViewBindings.findChildViewById(rootView, id);
      if (fadingMask == null) {
        break missingId;
      }

      id = R.id.how_to_cancel_subscription;
      TextView howToCancelSubscription = ViewBindings.findChildViewById(rootView, id);
      if (howToCancelSubscription == null) {
        break missingId;
      }

      id = R.id.leftFreeVocabPremiumStatus;
      TextView leftFreeVocabPremiumStatus = ViewBindings.findChildViewById(rootView, id);
      if (leftFreeVocabPremiumStatus == null) {
        break missingId;
      }

      id = R.id.monthlySwitch;
      SwitchCompat monthlySwitch = ViewBindings.findChildViewById(rootView, id);
      if (monthlySwitch == null) {
        break missingId;
      }

      id = R.id.monthlyText;
      TextView monthlyText = ViewBindings.findChildViewById(rootView, id);
      if (monthlyText == null) {
        break missingId;
      }

      id = R.id.movieLinesPremium;
      TextView movieLinesPremium = ViewBindings.findChildViewById(rootView, id);
      if (movieLinesPremium == null) {
        break missingId;
      }

      id = R.id.premiumDesLayout;
      NestedScrollView premiumDesLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumDesLayout == null) {
        break missingId;
      }

      id = R.id.remove_watermark;
      TextView removeWatermark = ViewBindings.findChildViewById(rootView, id);
      if (removeWatermark == null) {
        break missingId;
      }

      id = R.id.screen_wait;
      ProgressBar screenWait = ViewBindings.findChildViewById(rootView, id);
      if (screenWait == null) {
        break missingId;
      }

      id = R.id.skuList;
      RecyclerView skuList = ViewBindings.findChildViewById(rootView, id);
      if (skuList == null) {
        break missingId;
      }

      id = R.id.whatHappenIfFreeVocRunOut;
      TextView whatHappenIfFreeVocRunOut = ViewBindings.findChildViewById(rootView, id);
      if (whatHappenIfFreeVocRunOut == null) {
        break missingId;
      }

      id = R.id.wordExplanationPremium;
      TextView wordExplanationPremium = ViewBindings.findChildViewById(rootView, id);
      if (wordExplanationPremium == null) {
        break missingId;
      }

      id = R.id.yearlyMonthlySwitch;
      LinearLayout yearlyMonthlySwitch = ViewBindings.findChildViewById(rootView, id);
      if (yearlyMonthlySwitch == null) {
        break missingId;
      }

      id = R.id.yearlySwitch;
      SwitchCompat yearlySwitch = ViewBindings.findChildViewById(rootView, id);
      if (yearlySwitch == null) {
        break missingId;
      }

      id = R.id.yearlyText;
      TextView yearlyText = ViewBindings.findChildViewById(rootView, id);
      if (yearlyText == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeeded; the root is cast here, not checked
      // earlier.
      return new NbbBillingFragmentBinding((ConstraintLayout) rootView, errorTextview, fadingMask,
          howToCancelSubscription, leftFreeVocabPremiumStatus, monthlySwitch, monthlyText,
          movieLinesPremium, premiumDesLayout, removeWatermark, screenWait, skuList,
          whatHappenIfFreeVocRunOut, wordExplanationPremium, yearlyMonthlySwitch, yearlySwitch,
          yearlyText);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
