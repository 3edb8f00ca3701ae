/*
 * Offers the recommended subscription from the billing catalog, with a link to all options and a
 * close button. While the SKU list loads, a child ProcessDialogFragment shows progress and tapping
 * the upgrade area just closes the dialog. Once NbbBilling's SKU LiveData delivers, the loader is
 * removed, the title and price are filled in, and the upgrade area starts the purchase flow. A
 * purchase, whether new or already owned, shows a toast and dismisses. Every dismissal sends
 * RESULT_OK on NbbEvent under TAG.
 */
package com.velsavia.learnenglish.dialoglegacy;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.velsavia.learnenglish.R;
import com.velsavia.learnenglish.billing.BillingUtils;
import com.velsavia.learnenglish.billing.NbbBillingActivity;
import com.velsavia.learnenglish.viewmodel.NbbEvent;
import com.dralevo.billing.NbbBilling;
import com.dralevo.billing.data.NbbSkuDetails;
import com.dralevo.log.NbbLog;

import java.util.LinkedHashMap;
import java.util.List;

import me.drakeet.support.toast.ToastCompat;

public class RecommendedBillingDialogFragment extends DialogFragment {
    public static String TAG = RecommendedBillingDialogFragment.class.getSimpleName();

    /**
     * Holds the upgrade text: the loading placeholder first, then the formatted SKU title.
     */
    private String upgradeButtonText;

    public static final int RESULT_OK = 0;

    public RecommendedBillingDialogFragment() {
        // Required empty public constructor
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    private void onLaterClicked(View view) {
        dismiss();
    }

    private void onMoreOptionsClicked(View view) {
        // Opens the full billing screen; this dialog stays open behind it.
        Intent intent = new Intent(requireContext(), NbbBillingActivity.class);
        startActivity(intent);
    }

    private void onPurchaseClicked(NbbSkuDetails recommendedSkuDetails, View view) {
        // Starts the purchase on the activity; the outcome comes back through the new-purchase
        // LiveData observed in onCreateDialog.
        NbbBilling.getInstance(requireActivity()).initiatePurchaseFlow(requireActivity(), recommendedSkuDetails);
    }

    private void onSkuDetailsLoaded(TextView txtFreeTrial, TextView priceTextView, LinearLayout linUpgrade, LinkedHashMap<String, NbbSkuDetails> nbbSkuDetailsList) {
        // A null collection is ignored, so the loading dialog stays until a non-null value
        // arrives.
        if (nbbSkuDetailsList == null)
            return;

        // Uses the child manager because the loader was shown there in onCreateDialog.
        ProcessDialogFragment.dismissLoading(getChildFragmentManager());

        // If no recommended SKU comes back, the placeholder text and the close-on-tap listener
        // remain.
        NbbSkuDetails recommendedSkuDetails = NbbBilling.getRecommendedSkuDetailsFromSkuDetailsCollection(nbbSkuDetailsList.values());
        if (recommendedSkuDetails != null) {
            NbbLog.i(TAG, "Recommended Sku Title: " + recommendedSkuDetails.skuDetails.getTitle());

            String freeTrialText = recommendedSkuDetails.skuDetails.getTitle();
            freeTrialText = BillingUtils.formatUpgradeText(freeTrialText);
            upgradeButtonText = freeTrialText;

            txtFreeTrial.setText(freeTrialText);
            priceTextView.setText(recommendedSkuDetails.price);

            if (!recommendedSkuDetails.isPurchased) {
                // Replaces the placeholder listener set in onCreateDialog, so a tap now buys
                // instead of dismissing.
                linUpgrade.setOnClickListener(view -> onPurchaseClicked(recommendedSkuDetails, view));
            } else {
                // Already owned, so there is nothing to sell: confirm and close.
                NbbLog.i("Now is the purchased user");
                ToastCompat.makeText(requireContext(), R.string.sucessfully_purchased, Toast.LENGTH_SHORT).show();
                this.dismiss();
            }

        }
    }

    private void onNewPurchaseReceived(List<?> purchases) {
        // Null emissions are skipped; any non-null list, even an empty one, is treated as a
        // successful purchase.
        if (purchases == null)
            return;

        NbbLog.i(TAG, purchases.toString());

        ToastCompat.makeText(requireContext(), R.string.sucessfully_purchased, Toast.LENGTH_SHORT).show();
        this.dismiss();
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.nbb_recommended_billing_dialog_fragment);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        View dialogContainer = dialog.findViewById(R.id.dialog_container);
        LinearLayout linUpgrade = dialogContainer.findViewById(R.id.linUpgrade);
        TextView txtFreeTrial = dialogContainer.findViewById(R.id.txtFreeTrial);
        TextView priceTextView = dialogContainer.findViewById(R.id.price);
        AppCompatButton btnMoreOptions = dialogContainer.findViewById(R.id.btnMoreOptions);
        btnMoreOptions.setPaintFlags(btnMoreOptions.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        ImageView subFastScrollerImgClose = dialogContainer.findViewById(R.id.subFastScrollerImgClose);

        subFastScrollerImgClose.setOnClickListener(this::onCloseClicked);

        // Cancelable and not fullscreen.
        ProcessDialogFragment.showOrUpdate(getChildFragmentManager(), getString(R.string.processing), true, false);

        upgradeButtonText = getString(R.string.loading_info);
        txtFreeTrial.setText(upgradeButtonText);
        // Until SKU details arrive, tapping the upgrade area closes the dialog.
        linUpgrade.setOnClickListener(this::onLaterClicked);

        btnMoreOptions.setOnClickListener(this::onMoreOptionsClicked);

        // Observing with this fragment as lifecycle owner stops updates once it is destroyed, so
        // the callbacks stop touching its views after that.
        NbbBilling.getInstance(requireContext()).getNbbSkuDetailsCollection().observe(this, nbbSkuDetailsList -> onSkuDetailsLoaded(txtFreeTrial, priceTextView, linUpgrade, nbbSkuDetailsList));
        NbbBilling.getInstance(requireContext()).getNewPurchaseEvent().observe(this, purchases -> onNewPurchaseReceived(purchases));

        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        NbbEvent userEventViewModel = new ViewModelProvider(requireActivity()).get(NbbEvent.class);
        // Always 0 (RESULT_OK), whether the user bought, closed or left.
        userEventViewModel.sendIntEvent(TAG, 0);
    }
}
