/*
 * Offer data flows one way. NbbBilling's SKU collection delivers a map, onSkuDetailsLoaded copies
 * its values into allOffers, and showOffers filters that list into a new list that the adapter
 * displays. A change to either switch reruns the same filter over allOffers without fetching
 * again. The view's lifecycle is also reported to NbbBilling through its observer, and each row's
 * button starts the purchase flow for that row's offer.
 */
package com.velsavia.learnenglish;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dralevo.billing.NbbBilling;
import com.dralevo.billing.data.NbbSkuDetails;
import com.velsavia.learnenglish.databinding.NbbBillingFragmentBinding;
import com.velsavia.learnenglish.databinding.SkuDetailPurchaseRowBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The membership tab: the store's offers, filtered by the monthly and yearly switches, each
 * bought through NbbBilling. While the offers load a spinner shows; when billing is unavailable
 * an error text shows instead.
 */
public class NbbBillingFragment extends Fragment {

    /**
     * ALL stands for both switches on and for both switches off; see selectedType.
     */
    public enum SubscriptionType {ALL, MONTHLY, YEARLY}

    private NbbBillingFragmentBinding binding;
    private NbbBilling nbbBilling;
    /**
     * This field lives as long as the fragment does, not the view. It therefore still holds offers
     * from an earlier view until the next delivery replaces them, which the availability check in
     * onViewCreated relies on.
     */
    private final List<NbbSkuDetails> allOffers = new ArrayList<>();
    /**
     * Kept with the fragment and attached again to each new list view.
     */
    private final SkuAdapter adapter = new SkuAdapter();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = NbbBillingFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        nbbBilling = NbbBilling.getInstance(requireContext());
        binding.skuList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.skuList.setAdapter(adapter);
        binding.monthlySwitch.setOnCheckedChangeListener((b, checked) -> showOffers());
        binding.yearlySwitch.setOnCheckedChangeListener((b, checked) -> showOffers());
        // Registered on the view's lifecycle rather than the fragment's, so the observer hears
        // this view being created and destroyed.
        getViewLifecycleOwner().getLifecycle().addObserver(nbbBilling.billingFragmentViewLifecycleObserver);
        // Observing with the view lifecycle owner stops deliveries to this view after
        // onDestroyView.
        nbbBilling.getNbbSkuDetailsCollection().observe(getViewLifecycleOwner(), this::onSkuDetailsLoaded);
        // The error shows only when billing isn't ready and no offers remain from before.
        // Otherwise the spinner shows until onSkuDetailsLoaded hides it. Example: billing is not
        // ready but allOffers holds 3 earlier offers, so the spinner shows, not the error.
        boolean unavailable = !nbbBilling.isBillingClientReady() && allOffers.isEmpty();
        binding.errorTextview.setVisibility(unavailable ? View.VISIBLE : View.GONE);
        binding.screenWait.setVisibility(unavailable ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulled once the view is gone; onSkuDetailsLoaded returns early on null instead of
        // touching the old views.
        binding = null;
    }

    private void onSkuDetailsLoaded(LinkedHashMap<String, NbbSkuDetails> skuDetailsCollection) {
        // A null map leaves the current offers, spinner and error text as they are.
        if (skuDetailsCollection == null || binding == null) {
            return;
        }
        // This replaces the list rather than merging into it, so an offer missing from a new map
        // disappears from the list.
        allOffers.clear();
        allOffers.addAll(skuDetailsCollection.values());
        binding.screenWait.setVisibility(View.GONE);
        binding.errorTextview.setVisibility(View.GONE);
        showOffers();
    }

    private SubscriptionType selectedType() {
        boolean monthly = binding.monthlySwitch.isChecked();
        boolean yearly = binding.yearlySwitch.isChecked();
        // Example: monthly on and yearly off gives MONTHLY; both off, like both on, gives ALL.
        if (monthly == yearly) {
            return SubscriptionType.ALL;
        }
        return monthly ? SubscriptionType.MONTHLY : SubscriptionType.YEARLY;
    }

    /**
     * Active or purchased offers of the chosen period; one-time offers show under ALL only.
     */
    private void showOffers() {
        SubscriptionType type = selectedType();
        List<NbbSkuDetails> shown = new ArrayList<>();
        for (NbbSkuDetails offer : allOffers) {
            if (!offer.isActive() && !offer.isPurchased) {
                continue;
            }
            // Period codes are compared to "1m" and "1y" ignoring case. Example: an offer with
            // period "1M" passes MONTHLY, while one with any other code passes only under ALL.
            if (type == SubscriptionType.ALL
                    || (type == SubscriptionType.MONTHLY && offer.period.equalsIgnoreCase("1m"))
                    || (type == SubscriptionType.YEARLY && offer.period.equalsIgnoreCase("1y"))) {
                shown.add(offer);
            }
        }
        adapter.setItems(shown);
    }

    private class SkuAdapter extends RecyclerView.Adapter<SkuAdapter.Holder> {
        private List<NbbSkuDetails> items = new ArrayList<>();

        void setItems(List<NbbSkuDetails> items) {
            // Takes the list that showOffers just built. notifyDataSetChanged redraws every row,
            // since no difference is computed.
            this.items = items;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(SkuDetailPurchaseRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            NbbSkuDetails offer = items.get(position);
            holder.row.title.setText(offer.skuDetails.getTitle());
            holder.row.skuDescription.setText(offer.skuDetails.getDescription());
            holder.row.price.setText(offer.price);
            holder.row.currencyCode.setText(offer.skuDetails.getPriceCurrencyCode());
            // Any period other than 1y or 1m gets the generic premium label.
            holder.row.label.setText(offer.period.equalsIgnoreCase("1y") ? R.string.yearly_subscription_shorter
                    : offer.period.equalsIgnoreCase("1m") ? R.string.monthly_subscription_shorter : R.string.common_nbb_premium);
            // An owned offer shows the own label and a disabled button, so it can't be bought
            // again from this row.
            holder.row.purchaseButton.setText(offer.isPurchased ? R.string.button_own : R.string.button_buy);
            holder.row.purchaseButton.setEnabled(!offer.isPurchased);
            // The activity is resolved when the click happens; the offer is the one bound to this
            // row.
            holder.row.purchaseButton.setOnClickListener(v -> nbbBilling.initiatePurchaseFlow(requireActivity(), offer));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final SkuDetailPurchaseRowBinding row;

            Holder(SkuDetailPurchaseRowBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
