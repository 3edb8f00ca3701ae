/*
 * Shows a bottom-sheet premium offer whose content is driven by the shared billing singleton.
 * onViewCreated sizes and starts the character video, fills the fixed feature texts and
 * cancel-help link, disables the continue button, and subscribes to the SKU collection and
 * new-purchase events for the view's lifetime. Each SKU update goes through onSkuDetailsLoaded,
 * which keeps purchased-or-active items, picks the first yearly one, fills the price texts, fades
 * in the feature rows once and binds the button to buy, replace or an already-owned toast. The
 * host parent fragment or activity must implement OnDialogActionListener and is told when the
 * dialog is dismissed.
 */
package com.velsavia.learnenglish;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.velsavia.learnenglish.databinding.DialogFragmentMainBillingBinding;
import com.velsavia.learnenglish.media.RollingMovieCharacterPlayerManager;
import com.velsavia.learnenglish.remoteconfig.NbbRemoteConfigReader;
import com.velsavia.learnenglish.remoteconfig.PolicyPaymentSupportConfig;
import com.velsavia.learnenglish.util.AppUtils;
import com.dralevo.billing.NbbBilling;
import com.dralevo.billing.data.NbbSkuDetails;
import com.dralevo.log.NbbLog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import me.drakeet.support.toast.ToastCompat;

public class MainBillingDialogFragment extends BottomSheetDialogFragment {
    public static final String TAG = "MainBillingDialogFragment";
    private DialogFragmentMainBillingBinding binding;
    /**
     * Set by startFadeInAnimation on its first run so later SKU emissions do not rebuild and
     * replay the fade.
     */
    private boolean isBillingAnimationShown = false;
    private NbbBilling _nbbBilling;
    private OnDialogActionListener listener;
    private RollingMovieCharacterPlayerManager rollingMovieCharacterPlayerManager;
    private NbbRemoteConfigReader remoteConfigReader;

    /**
     * Holds at most one item, the first yearly purchased-or-active SKU, which drives the price
     * texts and the continue button.
     */
    private List<NbbSkuDetails> filteredAvailableNbbSkuDetailsList = new LinkedList<>();

    /**
     * All purchased-or-active SKUs from the last non-empty update, in the order the billing
     * collection gave them; getOtherPurchaseToken scans this list.
     */
    private List<NbbSkuDetails> allAvailableNbbSkuDetailsItems = new LinkedList<>();


    /**
     * Returns the token of the first purchased subscription whose SKU differs, ignoring case, from
     * the one passed in, or an empty string when there is none; the caller treats an empty result
     * as a plain purchase rather than a replacement.
     */
    private String getOtherPurchaseToken(NbbSkuDetails checkSkuDetails) {
        if (allAvailableNbbSkuDetailsItems == null) {
            return "";
        }
        for (NbbSkuDetails nbbSkuDetails : allAvailableNbbSkuDetailsItems) {
            if (nbbSkuDetails.isSubs() && nbbSkuDetails.isPurchased && !nbbSkuDetails.sku.equalsIgnoreCase(checkSkuDetails.sku)) {
                return nbbSkuDetails.purchaseToken;
            }
        }
        return "";
    }



    /**
     * Only filled on the single run allowed by isBillingAnimationShown, so it never gathers
     * duplicate animators.
     */
    private final List<ObjectAnimator> objectAnimatorsFadeInList = new ArrayList<>();

    /**
     * AnimatorSet.setDuration applies 300 ms to every child, and playSequentially runs them one
     * after another, so the seven views reach full opacity one by one over about 2.1 s.
     */
    private void startFadeInAnimation() {
        if (isBillingAnimationShown) {
            return;
        }
        isBillingAnimationShown = true;

        objectAnimatorsFadeInList.add(ObjectAnimator.ofFloat(binding.txtFeature1, View.ALPHA, 1f));
        objectAnimatorsFadeInList.add(ObjectAnimator.ofFloat(binding.txtFeature2, View.ALPHA, 1f));
        objectAnimatorsFadeInList.add(ObjectAnimator.ofFloat(binding.txtFeature3, View.ALPHA, 1f));
        objectAnimatorsFadeInList.add(ObjectAnimator.ofFloat(binding.txtFeature4, View.ALPHA, 1f));
        objectAnimatorsFadeInList.add(ObjectAnimator.ofFloat(binding.txtFeature5, View.ALPHA, 1f));
        objectAnimatorsFadeInList.add(ObjectAnimator.ofFloat(binding.txtAdditionalBillingPriceText, View.ALPHA, 1f));
        objectAnimatorsFadeInList.add(ObjectAnimator.ofFloat(binding.linOthers, View.ALPHA, 1f));

        ObjectAnimator[] animators = objectAnimatorsFadeInList.toArray(new ObjectAnimator[0]);
        AnimatorSet animatorSetFadeLoadingTextViews = new AnimatorSet();
        animatorSetFadeLoadingTextViews.setInterpolator(new AccelerateInterpolator());
        animatorSetFadeLoadingTextViews.playSequentially(animators);
        animatorSetFadeLoadingTextViews.setDuration(300);
        animatorSetFadeLoadingTextViews.start();
    }


    // Keeps purchased or active items; YEARLY and MONTHLY stop at the first matching period.
    private List filterSkuDetailsByType(List allAvailableNbbSkuDetailsItems, NbbBillingFragment.SubscriptionType showTypeFilter) {
        // Items neither purchased nor active are dropped before the switch. With ALL every
        // remaining item is kept in input order; with YEARLY an input of a "1m" item then a "1y"
        // item gives a one-element list holding the "1y" item, and no "1y" match gives an empty
        // list.
        List nbbSkuDetailsList = new LinkedList();
        for (Object object : allAvailableNbbSkuDetailsItems) {
            NbbSkuDetails nbbSkuDetails = (NbbSkuDetails) object;
            if (nbbSkuDetails.isPurchased || nbbSkuDetails.isActive()) {
                switch (showTypeFilter) {
                    case YEARLY:
                        if (nbbSkuDetails.period.equalsIgnoreCase("1y")) {
                            nbbSkuDetailsList.add(nbbSkuDetails);
                            return nbbSkuDetailsList;
                        }
                        break;
                    case MONTHLY:
                        if (nbbSkuDetails.period.equalsIgnoreCase("1m")) {
                            nbbSkuDetailsList.add(nbbSkuDetails);
                            return nbbSkuDetailsList;
                        }
                        break;
                    case ALL:
                    default:
                        nbbSkuDetailsList.add(nbbSkuDetails);
                        break;
                }
            }
        }
        return nbbSkuDetailsList;
    }


    /**
     * dismissAllowingStateLoss keeps a tap that lands after the host saved its state from
     * throwing; onDismiss still notifies the listener.
     */
    private void onCloseClicked(@NonNull View v) {
        dismissAllowingStateLoss();
    }


    private void showAlreadyPurchasedToast(@NonNull View view) {
        ToastCompat.makeText(requireContext().getApplicationContext(), R.string.alert_already_purchased, Toast.LENGTH_SHORT).show();
    }


    /**
     * Nothing comes back from this call; the dialog reacts to completed purchases only through the
     * new-purchase observer registered in onViewCreated.
     */
    private void startPurchase(NbbSkuDetails nbbSkuDetails, @NonNull View view) {
        NbbBilling.getInstance(requireContext()).initiatePurchaseFlow(requireActivity(), nbbSkuDetails);
    }


    /**
     * Uses the same purchase flow as startPurchase, but passes true and the token found by
     * getOtherPurchaseToken.
     */
    private void startReplacePurchase(NbbSkuDetails nbbSkuDetails, String currentPurchaseToken, @NonNull View view) {
        NbbBilling.getInstance(requireContext().getApplicationContext()).initiatePurchaseFlow(requireActivity(), nbbSkuDetails, true, currentPurchaseToken);
    }


    /**
     * Runs on every emission of the SKU collection. A null or empty map returns early, so the
     * loading wave stays visible and the button stays disabled and half transparent.
     */
    private void onSkuDetailsLoaded(LinkedHashMap nbbSkuDetailsLinkedHashMap) {
        if (nbbSkuDetailsLinkedHashMap == null || nbbSkuDetailsLinkedHashMap.size() == 0) {
            return;
        }
        LinkedList<NbbSkuDetails> nbbSkuDetailsList = new LinkedList<>(nbbSkuDetailsLinkedHashMap.values());

        // The ALL pass builds the purchased-or-active pool first, because the YEARLY pass and
        // getOtherPurchaseToken both read from that pool.
        allAvailableNbbSkuDetailsItems = filterSkuDetailsByType(nbbSkuDetailsList, NbbBillingFragment.SubscriptionType.ALL);
        filteredAvailableNbbSkuDetailsList = filterSkuDetailsByType(allAvailableNbbSkuDetailsItems, NbbBillingFragment.SubscriptionType.YEARLY);

        if (filteredAvailableNbbSkuDetailsList.size() > 0) {
            NbbSkuDetails nbbSkuDetails = filteredAvailableNbbSkuDetailsList.get(0);

            double priceAmount = nbbSkuDetails.priceAmount;

            String namelyPriceText = getString(R.string.premium_namely_monthly_price, AppUtils.getMonthlyPriceText(requireContext(), nbbSkuDetails, false));
            String annuallyPriceText = getString(R.string.premium_yearly_price, AppUtils.getYearlyPriceText(requireContext(), nbbSkuDetails, false));

            binding.txtFeature5.setText(namelyPriceText);
            binding.txtAdditionalBillingPriceText.setText(annuallyPriceText);
            int buttonTextId = nbbSkuDetails.isPurchased ? R.string.button_own : R.string.button_buy;
            binding.btnContinue.setText(buttonTextId);

            binding.loadingWave.setVisibility(View.GONE);


            startFadeInAnimation();

            // The handler is chosen in two steps: owned gives the toast, otherwise a fresh
            // purchase. For example, with the yearly plan unowned and a purchased monthly
            // subscription holding token "t", the second step swaps in a replace flow with "t" and
            // relabels the button.
            View.OnClickListener onClickListener;
            if (nbbSkuDetails.isPurchased) {
                onClickListener = this::showAlreadyPurchasedToast;
            } else {
                onClickListener = v -> {
                    startPurchase(nbbSkuDetails, v);
                };
            }

            if (nbbSkuDetails.isSubs() && !nbbSkuDetails.isPurchased) {
                String currentPurchaseToken = getOtherPurchaseToken(nbbSkuDetails);
                if (!TextUtils.isEmpty(currentPurchaseToken)) {
                    onClickListener = v -> {
                        startReplacePurchase(nbbSkuDetails, currentPurchaseToken, v);
                    };
                    binding.btnContinue.setText(R.string.button_replace);
                }
            }
            // Setting the listener again on every emission replaces the previous one, so the
            // button follows the latest purchase state.
            binding.btnContinue.setOnClickListener(onClickListener);
        }
        // Enabling happens for any non-empty update, even when no yearly item was found.
        binding.btnContinue.setEnabled(true);
        binding.btnContinue.setAlpha(1f);
    }


    /**
     * A null list is ignored; otherwise the purchases are logged and a success toast is shown,
     * with no change to the views here.
     */
    private void onPurchaseSucceeded(List purchases) {
        if (purchases == null) {
            return;
        }
        NbbLog.i(TAG, purchases.toString());
        ToastCompat.makeText(requireContext(), R.string.successfully_purchased, Toast.LENGTH_SHORT).show();
    }

    /**
     * The arguments bundle is empty; onCreate calls getArguments but uses nothing from it.
     */
    public static MainBillingDialogFragment newInstance() {
        MainBillingDialogFragment myDialogFragment = new MainBillingDialogFragment();

        Bundle args = new Bundle();
        myDialogFragment.setArguments(args);
        return myDialogFragment;
    }

    /**
     * Runs from onResume, so returning to the screen after a purchase elsewhere freezes the
     * premium animation on its first frame instead of playing it.
     */
    private void updatePremiumAnimation() {
        NbbBilling _nbbBilling = NbbBilling.getInstance(requireContext());
        if (_nbbBilling.isPremiumSubsPurchased()) {
            binding.imgPremium.setFrame(0);
            binding.imgPremium.pauseAnimation();
        } else {
            binding.imgPremium.playAnimation();
        }
    }


    /**
     * The listener is looked up on the parent fragment first, then on the host context; if neither
     * implements it, attaching fails with ClassCastException, so onDismiss can rely on a listener
     * until onDetach.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof OnDialogActionListener) {
            listener = (OnDialogActionListener) parentFragment;
        } else if (context instanceof OnDialogActionListener) {
            listener = (OnDialogActionListener) context;
        } else {
            throw new ClassCastException("Must implement OnDialogActionListener in either Fragment or Activity");
        }

    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Both singletons are fetched here, before onViewCreated, which dereferences them without
        // null checks.
        super.onCreate(savedInstanceState);
        getArguments();
        _nbbBilling = NbbBilling.getInstance(requireContext());
        remoteConfigReader = NbbRemoteConfigReader.getInstance(requireContext());
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Opening in the expanded state shows the whole sheet at once rather than a peek height.
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext());
        dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);

        Window window = dialog.getWindow();

        // requireNonNull makes a missing window fail here with a NullPointerException instead of
        // later.
        Objects.requireNonNull(window).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setCancelable(true);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with the fragment's own inflater, not the one passed in; the binding lives
        // until onDestroy clears it.
        binding = DialogFragmentMainBillingBinding.inflate(getLayoutInflater());

        return binding.getRoot();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The LiveData observers are tied to the view lifecycle, so they stop delivering when the
        // view is destroyed, before this clears the binding.
        binding = null;

    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        // The listener is null after onDetach, so a dismiss that arrives after detaching sends no
        // callback.
        if (listener != null) {
            listener.onDialogAction(TAG, "dismiss", null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updatePremiumAnimation();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tying the billing observer to the view lifecycle limits it to the time the sheet's view
        // exists.
        getViewLifecycleOwner().getLifecycle().addObserver(_nbbBilling.billingFragmentViewLifecycleObserver);
        binding.loadingWave.setVisibility(View.VISIBLE);

        binding.imgClose.setOnClickListener(this::onCloseClicked);


        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        double width = (double) displayMetrics.widthPixels;

        final double FULL_HD_WIDTH = 1920;
        final double FULL_HD_HEIGHT = 1080;


        // Keeps the player at a 1920:1080 aspect ratio for the screen width; for example, a 1080
        // px wide screen gives 1080 × 1080 / 1920 = 607.5, cast down to 607 px.
        int playerHeight = (int) (FULL_HD_HEIGHT * width / FULL_HD_WIDTH);
        ViewGroup.LayoutParams layoutParams = binding.playerView.getLayoutParams();
        layoutParams.height = playerHeight;

        binding.playerView.setLayoutParams(layoutParams);

        rollingMovieCharacterPlayerManager = new RollingMovieCharacterPlayerManager(requireContext());
        // The player manager observes the view lifecycle so it can follow the view's start, stop
        // and destroy events.
        getViewLifecycleOwner().getLifecycle().addObserver(rollingMovieCharacterPlayerManager);


        rollingMovieCharacterPlayerManager.attachPlayerView(binding.playerView);
        rollingMovieCharacterPlayerManager.preparePlaylist();
        rollingMovieCharacterPlayerManager.startPlayback();

        int limit = AppUtils.MAX_FREE_REVIEW_WORD_COUNT;
        binding.txtFeature1.setText(getString(R.string.vocabulary_premium_features_11, limit));
        binding.txtFeature2.setText(getString(R.string.vocabulary_premium_features_10, limit));

        // Stays empty when remote config has no payment support entry; the value is read once here
        // and captured by the click listener.
        String subscriptionCancelUrl = "";

        PolicyPaymentSupportConfig paymentSupportConfig = remoteConfigReader.getPolicyPaymentSupportConfig();
        if (paymentSupportConfig != null) {
            subscriptionCancelUrl = paymentSupportConfig.payment_url;
        }

        final String url = subscriptionCancelUrl;
        binding.howToCancelSubscription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.openUrl(requireActivity(), url);
            }
        });

        // LiveData delivers to a lifecycle owner only once it is at least started, so the first
        // SKU update arrives after the button is disabled below.
        _nbbBilling.getNbbSkuDetailsCollection().observe(getViewLifecycleOwner(), this::onSkuDetailsLoaded);
        _nbbBilling.getNewPurchaseEvent().observe(getViewLifecycleOwner(), this::onPurchaseSucceeded);
        // The button starts disabled and at half opacity until onSkuDetailsLoaded gets a non-empty
        // SKU map.
        binding.btnContinue.setEnabled(false);

        binding.btnContinue.setAlpha(0.5f);

    }

    /**
     * Returns true only when a new dialog was actually shown. It returns false when an added
     * dialog that is not being removed already exists, when the manager has saved its state, or
     * when show throws IllegalStateException.
     */
    public static boolean showIfNotShown(@NonNull FragmentManager fragmentManager) {
        MainBillingDialogFragment mainBillingDialogFragment = (MainBillingDialogFragment) fragmentManager.findFragmentByTag(TAG);

        if (mainBillingDialogFragment == null || mainBillingDialogFragment.isRemoving() || !mainBillingDialogFragment.isAdded()) {
            // If non-existent or being removed, create a new one.
            if (!fragmentManager.isStateSaved()) {
                try {
                    newInstance().show(fragmentManager, TAG);
                    return true;
                } catch (IllegalStateException e) {
                    // Prevent app crash if showing the dialog after the activity is no longer visible
                    NbbLog.e(TAG, "Error showing dialog" + e);
                    return false;
                }
            }
        }
        return false;
    }
}
