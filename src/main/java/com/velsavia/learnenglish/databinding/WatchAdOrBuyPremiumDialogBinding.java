/*
 * Binds a dialog built from LinearLayouts that offers two choices: a block named linWatchAds and a
 * block named linPremium. Each block has description text, alongside a price, an upgrade label, an
 * "or" separator, a close image and a banner text view. getRoot returns the top LinearLayout.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WatchAdOrBuyPremiumDialogBinding implements ViewBinding {
    /**
     * The root is a LinearLayout, and dialogContainer is a separate field of the same type.
     */
    @NonNull private LinearLayout rootView;

    @NonNull public LinearLayout dialogContainer;

    @NonNull public LinearLayout linPremium;

    @NonNull public LinearLayout linWatchAds;

    @NonNull public ImageView subFastScrollerImgClose;

    @NonNull public TextView txtOr;

    @NonNull public TextView txtPremiumDescription;

    @NonNull public TextView txtPrice;

    @NonNull public TextView txtUpgradePremium;

    @NonNull public TextView txtWatchAdsDescription;

    @NonNull public TextView wordTextBanner;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
