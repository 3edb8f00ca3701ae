/*
 * Shows a full-width card offering to buy premium or watch an ad, with an optional title, premium
 * label and price taken from the arguments, and posts the choice code to the activity-scoped
 * NbbEvent view model under the supplied event id. onCreateDialog fills the texts and wires the
 * two rows and the close icon. The row handlers store a code and dismiss, and onDismiss sends
 * whatever userOption holds. The close icon and any cancel leave userOption at -1, which matches
 * RESULT_CANCEL.
 */
package com.velsavia.learnenglish.dialoglegacy;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.velsavia.learnenglish.R;
import com.velsavia.learnenglish.viewmodel.NbbEvent;

public class WatchAdOrBuyPremiumDialogFragment extends DialogFragment {

    public static String TAG = "WatchAdOrBuyPremiumDialogFragment";

    public static final int RESULT_PURCHASE_PREMIUM = 0;

    public static final int RESULT_WATCH_AD = 1;

    public static final int RESULT_CANCEL = -1;

    public static final String ARG_PARAM_EVENT_ID = "event_id";

    public static String ARG_PARAM_TITLE_DIALOG = "title_dialog";

    public static String ARG_PARAM_PRICE = "price";

    public static String ARG_PARAM_TITLE_PREMIUM = "title_premium";

    /**
     * Event ID
     */
    private String eventId;

    /**
     * Equals RESULT_CANCEL, the value reported when the dialog closes without a row tap.
     */
    private int userOption = -1;
    String titleDialog = "";
    String price = "";
    String titlePremium = "";
    public WatchAdOrBuyPremiumDialogFragment() {
        // Required empty public constructor
    }

    @Override
    @Nullable
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        if (getArguments() != null) {

            eventId = getArguments().getString(ARG_PARAM_EVENT_ID);
            // Bundle.getString gives null for a missing key, which the TextUtils.isEmpty checks
            // below treat the same as an empty string.
            titleDialog = getArguments().getString(ARG_PARAM_TITLE_DIALOG);
            titlePremium = getArguments().getString(ARG_PARAM_TITLE_PREMIUM);
            price = getArguments().getString(ARG_PARAM_PRICE);

        }

        Dialog dialog = new Dialog(requireContext());

        // must be a no title dialog
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // background drawable is transparent
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // layout for the dialog
        dialog.setContentView(R.layout.watch_ad_or_buy_premium_dialog);
        // custom width = match parent
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


        View root = (View) dialog.findViewById(R.id.dialog_container);

        TextView titleTextView = (TextView) root.findViewById(R.id.wordTextBanner);
        // An empty or missing title keeps the text set in the layout instead of blanking it.
        if (TextUtils.isEmpty(titleDialog) == false) {
            titleTextView.setText(titleDialog);
        }


        TextView premiumTextView = (TextView) root.findViewById(R.id.txtUpgradePremium);
        if (TextUtils.isEmpty(titlePremium) == false) {
            premiumTextView.setText(titlePremium);
        }


        TextView priceTextView = (TextView) root.findViewById(R.id.txtPrice);
        // Unlike the two titles, the price view is hidden outright when no price is given; for
        // example, a price of "" shows no price line at all.
        if (TextUtils.isEmpty(price) == false) {
            priceTextView.setVisibility(View.VISIBLE);
            priceTextView.setText(price);
        } else {
            priceTextView.setVisibility(View.GONE);
        }




        View linPremium = (View) root.findViewById(R.id.linPremium);
        View linWatchAds = (View) root.findViewById(R.id.linWatchAds);

        ImageView imgClose = (ImageView) root.findViewById(R.id.subFastScrollerImgClose);

        linPremium.setOnClickListener(view -> onPurchasePremiumClicked(view));

        linWatchAds.setOnClickListener(view -> onWatchAdClicked(view));

        imgClose.setOnClickListener(view -> onCloseClicked(view));

        return dialog;

    }


    private void onPurchasePremiumClicked(View view) {
        userOption = RESULT_PURCHASE_PREMIUM;
        dismissAllowingStateLoss();
    }

    private void onWatchAdClicked(View view) {
        userOption = RESULT_WATCH_AD;
        dismissAllowingStateLoss();
    }


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        NbbEvent nbbEvent = new ViewModelProvider(requireActivity()).get(NbbEvent.class);

        // This class has no onCancel override, so a back press reaches this point with userOption
        // still at -1 unless a row was tapped.
        nbbEvent.sendIntEvent(eventId, userOption);

    }

    private void onCloseClicked(View view) {
        // Leaves userOption untouched, so the event sent is RESULT_CANCEL unless a row was tapped
        // first.
        dismissAllowingStateLoss();
    }
}
