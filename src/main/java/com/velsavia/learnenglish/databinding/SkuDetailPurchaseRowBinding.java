/*
 * Gives typed access to the views of the sku_detail_purchase_row layout. inflate builds the tree
 * and passes it to bind. bind looks up eight required child views by id in a fixed order and
 * throws at the first missing one; otherwise it hands them, with the root cast to
 * ConstraintLayout, to the private constructor. Every field is final and non-null once an instance
 * exists. Unlike PopUpRatingDlgActivityBinding, it offers no one-argument inflate, so callers
 * always pass a parent and an attach flag.
 */
package com.velsavia.learnenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velsavia.learnenglish.R;

public final class SkuDetailPurchaseRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currencyCode;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView price;

  @NonNull
  public final ConstraintLayout priceInfoLayout;

  @NonNull
  public final MaterialButton purchaseButton;

  @NonNull
  public final TextView skuDescription;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextView txtHighlightDesc;

  private SkuDetailPurchaseRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currencyCode, @NonNull TextView label, @NonNull TextView price,
      @NonNull ConstraintLayout priceInfoLayout, @NonNull MaterialButton purchaseButton,
      @NonNull TextView skuDescription, @NonNull AppCompatTextView title,
      @NonNull TextView txtHighlightDesc) {
    this.rootView = rootView;
    this.currencyCode = currencyCode;
    this.label = label;
    this.price = price;
    this.priceInfoLayout = priceInfoLayout;
    this.purchaseButton = purchaseButton;
    this.skuDescription = skuDescription;
    this.title = title;
    this.txtHighlightDesc = txtHighlightDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The attach step is done by hand after inflation, so the returned root is the row's own
   * ConstraintLayout, not the parent, while the parent still supplies the root's layout params.
   * With attachToParent true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static SkuDetailPurchaseRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sku_detail_purchase_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast at the end throws ClassCastException even
   * when every child is found.
   */
  @NonNull
  public static SkuDetailPurchaseRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order affects only the message: a row missing both label and title reports label.
      id = R.id.currencyCode;
      TextView currencyCode = ViewBindings.findChildViewById(rootView, id);
      if (currencyCode == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceInfoLayout;
      ConstraintLayout priceInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceInfoLayout == null) {
        break missingId;
      }

      id = R.id.purchaseButton;
      MaterialButton purchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseButton == null) {
        break missingId;
      }

      // The id resource is sku_description while the field is skuDescription; the lookup must use
      // the layout's id name, not the field name.
      id = R.id.sku_description;
      TextView skuDescription = ViewBindings.findChildViewById(rootView, id);
      if (skuDescription == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtHighlightDesc;
      TextView txtHighlightDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtHighlightDesc == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. priceInfoLayout is a ConstraintLayout found
      // below the root, not the root itself.
      return new SkuDetailPurchaseRowBinding((ConstraintLayout) rootView, currencyCode, label,
          price, priceInfoLayout, purchaseButton, skuDescription, title, txtHighlightDesc);
    }
    // For example, a missing price gives "com.velsavia.learnenglish:id/price".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout mismatch surfaces here at bind time rather than
    // later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
