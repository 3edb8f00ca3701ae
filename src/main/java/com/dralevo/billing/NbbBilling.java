/*
 * Connects to Google Play Billing, keeps a local record of verified purchases, and publishes SKU
 * details and new-purchase events as LiveData. The main activity's lifecycle observer builds the
 * BillingClient and starts the connection. Once setup succeeds, refreshPurchases and
 * queryNbbSkuDetailsAsync run. Purchases are fetched for subscriptions then in-app items into one
 * shared list, signature-checked, written to preferences and handed to the repository. Repository
 * changes flow back through the mediator, which re-marks which SKU details are purchased. The
 * BillingClient field is shared by every call and stays null until that activity observer's
 * onCreate has run.
 */
package com.dralevo.billing;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.dralevo.billing.data.BillingConstants;
import com.dralevo.billing.data.NbbBillingRepository;
import com.dralevo.billing.data.NbbPurchase;
import com.dralevo.billing.data.NbbSku;
import com.dralevo.billing.data.NbbSkuDetails;
import com.dralevo.core.Core;
import com.dralevo.log.NbbLog;
import com.dralevo.util.SingleLiveEvent;
import com.dralevo.util.preference.NbbBillingPref2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

public class NbbBilling implements DefaultLifecycleObserver {
    private static final String TAG = "NbbBillingProvider";

    /**
     * Singleton instance, volatile so the double-checked locking in getInstance publishes a fully
     * constructed object to other threads.
     */
    private static volatile NbbBilling _instance;
    private static final Object lock = new Object();

    private final Context context;
    private final BillingConstants billingConstants;
    private final NbbBillingRepository nbbBillingRepository;
    private final LiveData<List<NbbPurchase>> nbbPurchasesLiveData;
    private final NbbBillingPref2 nbbBillingPref;

    /**
     * Built in mainActivityLifecycleObserver.onCreate; callers that reach runWhenBillingReady,
     * acknowledgePurchase or onDestroy before then dereference null.
     */
    private BillingClient billingClient;

    /**
     * When set, it replaces the preference lookup in isPremiumSubsPurchased.
     */
    private PremiumStatusFetcher premiumStatusFetcher;

    /**
     * Set from Core.getBillingKey() in getInstance().
     */
    private static String BASE_64_ENCODED_PUBLIC_KEY = "";

    /**
     * Holds SKU details keyed by SKU in the order of NBB_SKU_LINKED_HASHMAP; it also listens to
     * the repository's purchase LiveData so purchase flags stay current.
     */
    private final MediatorLiveData<LinkedHashMap<String, NbbSkuDetails>> nbbSkuDetailsCollectionMediatorLiveData = new MediatorLiveData<>();
    /**
     * Fires once per purchase-update callback with the verified purchases, which can be an empty
     * list.
     */
    private final SingleLiveEvent<List<NbbPurchase>> newPurchaseEventMutableLiveData = new SingleLiveEvent<>();

    private NbbBilling(Context context) {
        // Holds the application context so the singleton does not keep an activity alive.
        this.context = context.getApplicationContext();
        billingConstants = BillingConstants.getInstance(context);
        nbbBillingRepository = NbbBillingRepository.getInstance(context);

        nbbPurchasesLiveData = nbbBillingRepository.nbbPurchasesLiveData;
        // When the repository's purchase list changes, onPurchasesChanged re-marks purchased flags
        // on the current SKU details map.
        nbbSkuDetailsCollectionMediatorLiveData.addSource(nbbPurchasesLiveData,
                this::onPurchasesChanged);

        nbbBillingPref = NbbBillingPref2.getInstance(context);
    }

    /**
     * Shared by every startConnection call; a successful setup repeats the purchase refresh and
     * SKU query, which is how requests dropped while disconnected get carried out.
     */
    private final BillingClientStateListener billingClientStateListener = new BillingClientStateListener() {
        @Override
        public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                refreshPurchases();
                queryNbbSkuDetailsAsync();
            }
        }
        @Override
        public void onBillingServiceDisconnected() {
            // Nothing reconnects here; the next call through runWhenBillingReady starts a new
            // connection.
            NbbLog.i(TAG, "onBillingServiceDisconnected");
        }
    };

    /**
     * @return NbbBilling singleton
     */
    public static NbbBilling getInstance(Context context) {
        // Double-checked locking: the unlocked check skips the lock once created, and the second
        // check inside stops two threads from both constructing.
        if (_instance == null) {
            synchronized (lock) {
                Core.init(context, false);
                // The key is read before the instance is built, so isSignatureValid sees it on the
                // first verification.
                BASE_64_ENCODED_PUBLIC_KEY = Core.getBillingKey();

                if (_instance == null) {
                    _instance = new NbbBilling(context);
                }
            }
        }
        return _instance;
    }

    //
    // MainActivity.onCreate --> MainActivity.onDestroy
    //
    // Observer for the lifecycle of the MainActivity.
    //
    public LifecycleObserver mainActivityLifecycleObserver = new DefaultLifecycleObserver() {
        // Builds a fresh BillingClient each time the main activity is created and connects it;
        // onDestroy ends that connection.
        @Override
        public void onCreate(@NonNull LifecycleOwner owner) {
            NbbLog.i(TAG, "mainActivityLifecycleObserver: MainActivity ON_CREATE");

            BillingClient.Builder clientBuilder = BillingClient.newBuilder(NbbBilling.this.context.getApplicationContext());
            // Receives results of launched purchase flows, which are live purchases rather than
            // the restores returned by queryPurchasesAsync.
            clientBuilder.setListener((@NonNull BillingResult billingResult,
                             @Nullable List<Purchase> purchases) -> {
                int responseCode = billingResult.getResponseCode();
                String debugMessage = billingResult.getDebugMessage();
                NbbLog.i(TAG, String.format("onPurchasesUpdated: %s %s", responseCode, debugMessage));

                switch (responseCode) {
                    case BillingClient.BillingResponseCode.OK:
                        if (purchases == null) {
                            NbbLog.i(TAG, "onPurchasesUpdated: null purchase list");
                        } else {
                            //
                            // This is a LIVE purchase (not restore). Process it.
                            //
                            List<Purchase> verifiedPurchases = filterVerifiedPurchases(purchases);
                            // Only purchases that are PURCHASED and carry a valid signature are
                            // acknowledged; the event below is posted even when none pass, so
                            // observers may receive an empty list.
                            for (Purchase purchase : verifiedPurchases) {
                                final String purchaseToken = purchase.getPurchaseToken();
                                // Acknowledge the purchase
                                acknowledgePurchase(purchaseToken);
                            }
                            //
                            // Even if this is not a list of verified purchases, refresh to make
                            // sure we are truly up-to-date
                            //
                            refreshPurchases();

                            //
                            // Notify the observer of the new purchase event
                            //
                            newPurchaseEventMutableLiveData.postValue(
                                    NbbPurchase.fromList(verifiedPurchases));
                        }
                        break;
                    case BillingClient.BillingResponseCode.USER_CANCELED:
                        NbbLog.i(TAG, "onPurchasesUpdated: User canceled the purchase");
                        break;
                    case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                        NbbLog.i(TAG, "onPurchasesUpdated: The user already owns this item");
                        break;
                    case BillingClient.BillingResponseCode.DEVELOPER_ERROR:
                        NbbLog.e(TAG, "onPurchasesUpdated: Developer error means that Google Play does not recognize the configuration. If you are just getting started, make sure you have configured the application correctly in the Google Play Console. The SKU product ID must match and the APK you are using must be signed with release keys.");
                        break;
                }
            });
            // The library requires pending purchases to be enabled before build().
            clientBuilder.enablePendingPurchases();
            billingClient = clientBuilder.build();
            // A freshly built client normally is not connected yet, so execution usually falls
            // through to startConnection.
            if (isBillingClientReady()) {
                // The return-to-app refresh will take care of refreshing
                return;
            }

            NbbLog.i(TAG, "BillingClient: Start connection...");
            billingClient.startConnection(billingClientStateListener);
        }

        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            NbbLog.i(TAG, "mainActivityLifecycleObserver: MainActivity ON_DESTROY");

            // Ending the connection only when ready; the client is discarded and a new one is
            // built on the next onCreate.
            if (billingClient.isReady()) {
                NbbLog.i(TAG, "BillingClient can only be used once -- closing connection");
                billingClient.endConnection();
            }
        }
    };

    //
    // BillingFragment.onCreate / BillingFragment.onResume
    //
    // Observer for the lifecycle of the BillingFragment
    //
    public LifecycleObserver billingFragmentViewLifecycleObserver = new DefaultLifecycleObserver() {
        // Does nothing while disconnected, relying on onBillingSetupFinished to perform the same
        // two calls later.
        private void refreshIfReady() {
            if (isBillingClientReady()) {
                refreshPurchases();
                queryNbbSkuDetailsAsync();
            }
        }
        @Override
        public void onCreate(@NonNull LifecycleOwner owner) {
            refreshIfReady();
        }
        @Override
        public void onResume(@NonNull LifecycleOwner owner) {
            refreshIfReady();
        }
    };

    /**
     * @param callbackWhenFinished optional
     */
    private void queryPurchases(String skuType,
                                List purchasesResult,
                                @Nullable Runnable callbackWhenFinished) {

        // Appends results to purchasesResult, which refreshPurchases shares between the SUBS and
        // INAPP calls. Only the call with a null callback processes the combined list, so the
        // INAPP query must come last.
        billingClient.queryPurchasesAsync(skuType,
                new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult,                            @NonNull List<Purchase> purchases) {
                        // A failed query adds nothing, so its SKUs end up written as not purchased
                        // below.
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            purchasesResult.addAll(purchases);
                        }
                        // The chained call is the one that finishes processing; returning here
                        // avoids writing a half-filled list.
                        if (callbackWhenFinished != null) {
                            //
                            // We'll do another query in the callback.
                            //
                            callbackWhenFinished.run();
                            return;
                        }
                        //
                        // Clear the DB and populate it again with the new list
                        //
                        List<NbbPurchase> verified = NbbPurchase.fromList(filterVerifiedPurchases(purchasesResult));

                        //
                        // Update preferences
                        //
                        List<String> trackedSkus = billingConstants.getSkus();
                        // Each verified SKU is flagged as purchased and taken out of trackedSkus,
                        // so the SKUs left afterwards are exactly those with no verified purchase.
                        // Example: tracked A, B, C with a verified purchase of B sets B true, then
                        // A and C false.
                        for (NbbPurchase nbbPurchase : verified) {
                            nbbBillingPref.setPurchased(nbbPurchase.sku, true);
                            trackedSkus.remove(nbbPurchase.sku);
                        }
                        for (String sku : trackedSkus) {
                            nbbBillingPref.setPurchased(sku, false);
                        }

                        // The repository update feeds nbbPurchasesLiveData, which triggers
                        // onPurchasesChanged through the mediator.
                        nbbBillingRepository.updatePurchasesInDb(verified);
                    }
                });
    }

    /**
     * Fetches details for one SKU type into skuDetailsResult, shared across chained calls like
     * queryPurchases. The last call, with a null callback, maps the combined results onto the
     * configured SKUs and posts the map.
     */
    private void querySkuDetails(final List skusList,
                                 final String billingType,
                                 final List skuDetailsResult,
                                 @Nullable final Runnable callbackWhenFinished) {
        //
        // First bundle them up in the type expected by the Billing API
        //

        runWhenBillingReady(new Runnable() {
            @Override
            public void run() {
                SkuDetailsParams params = SkuDetailsParams.newBuilder()
                        .setSkusList(skusList)
                        .setType(billingType).build();
                //
                // Now that we're ready to do the query, do it.
                //
                billingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(@NonNull BillingResult billingResult,
                                                     @Nullable List<SkuDetails> skuDetailsList) {
                        int responseCode = billingResult.getResponseCode();
                        String debugMessage = billingResult.getDebugMessage();

                        switch (responseCode) {
                            case BillingClient.BillingResponseCode.OK:
                                if (skuDetailsList == null) {
                                    NbbLog.i(TAG, "onSkuDetailsResponse: found null SkuDetails.");
                                } else {
                                    // The expected count comes from the configured list for this
                                    // type, compared against what Play returned.
                                    int expected = billingType.equalsIgnoreCase(BillingClient.SkuType.SUBS) ?
                                            billingConstants.getSubsSkus().size() :
                                            billingConstants.getInAppSkus().size();

                                    // A count mismatch drops the whole batch for this type.
                                    // Example: three subscription SKUs configured but two returned
                                    // adds none of them, while the chained in-app query still
                                    // runs.
                                    if (skuDetailsList.size() != expected) {
                                        NbbLog.i(TAG, "onSkuDetailsResponse: Expected != Found");
                                    } else {
                                        skuDetailsResult.addAll(skuDetailsList);
                                    }
                                }
                                break;
                            default:
                                NbbLog.i(TAG, "onSkuDetailsResponse Error: " + responseCode + " " + debugMessage);
                        }

                        // An error or empty response still runs the callback, so the in-app query
                        // proceeds after a failed subscription query.
                        if (callbackWhenFinished != null) {
                            //
                            // This is a temporary SkuDetailsParams call. We'll do another query in
                            // the callback.
                            //
                            callbackWhenFinished.run();
                            return;
                        }

                        LinkedHashMap<String, NbbSkuDetails> nbbSkuDetailsCollection = new LinkedHashMap<>();

                        // Iterating configured SKUs outward keeps the map in configuration order;
                        // matching ignores case, and the key is the configured spelling rather
                        // than Play's.
                        for (NbbSku nbbSku : billingConstants.NBB_SKU_LINKED_HASHMAP.values()) {

                            for (Object obj : skuDetailsResult) {
                                SkuDetails skuDetails = (SkuDetails) obj;

                                final String sku = skuDetails.getSku();

                                if (nbbSku.sku.equalsIgnoreCase(sku)) {
                                    nbbSkuDetailsCollection.put(nbbSku.sku, new NbbSkuDetails(nbbSku, skuDetails));
                                    break;
                                }
                            }
                        }

                        // The purchase list can be null before the repository has loaded;
                        // markPurchasedSkus then leaves the flags as constructed, and
                        // onPurchasesChanged applies them later.
                        List<NbbPurchase> purchaseList = nbbPurchasesLiveData.getValue();
                        markPurchasedSkus(nbbSkuDetailsCollection, purchaseList);

                        //
                        // Update live data (observer gets result on main thread)
                        //
                        nbbSkuDetailsCollectionMediatorLiveData.postValue(nbbSkuDetailsCollection);
                    }
                });
            }
        });
    }

    /**
     * When disconnected, the runnable is not stored or retried; only the refresh and SKU query run
     * again after setup, so a consume or purchase-flow request made while disconnected is dropped.
     */
    private void runWhenBillingReady(Runnable runnable) {
        //
        // Wait to query until the client is ready
        //
        if (isBillingClientReady()) {
            runnable.run();
            return;
        }

        //
        // NOTE: queryNbbSkuDetailsAsync() will launch isBillingClientReady==false when the
        // app launches. This is "normal" and happens because BillingClient was only
        // just started.
        //
        // The .startConnection call below will send a callback to onBillingSetupFinished
        // when it's finished connecting (possibly a few seconds) and that will call
        // queryNbbSkuDetailsAsync again to carry through on the incomplete query calls.
        //
        billingClient.startConnection(billingClientStateListener);
    }

    /**
     * Runs on the main thread as a mediator source, which is why it can use setValue; it updates
     * the existing map in place and re-emits it so observers see new purchased flags.
     */
    private void onPurchasesChanged(List purchases) {
        if (purchases == null) {
            return;
        }

        LinkedHashMap<String, NbbSkuDetails> nbbSkuDetailsCollection =
                nbbSkuDetailsCollectionMediatorLiveData.getValue();

        // No SKU details have been posted yet, so there is nothing to mark; querySkuDetails marks
        // purchases itself when it posts.
        if (nbbSkuDetailsCollection == null) {
            return;
        }
        markPurchasedSkus(nbbSkuDetailsCollection, purchases);
        nbbSkuDetailsCollectionMediatorLiveData.setValue(nbbSkuDetailsCollection);
    }

    /**
     * Queries subscriptions first when supported, then in-app purchases into the same list; the
     * in-app call, having no callback, persists the combined result.
     */
    private void refreshPurchases() {
        runWhenBillingReady(new Runnable() {
            @Override
            public void run() {
                List<Purchase> purchases = new LinkedList<>();
                if (areSubscriptionsSupported()) {
                    queryPurchases(BillingClient.SkuType.SUBS, purchases,
                            new Runnable() {
                                @Override
                                public void run() {
                                    queryPurchases(BillingClient.SkuType.INAPP, purchases, null);
                                }
                            });
                } else {
                    queryPurchases(BillingClient.SkuType.INAPP, purchases, null);
                }
            }
        });
    }

    /**
     * Only active subscription SKUs count. The first one marked recommended wins at once;
     * otherwise the lowest priceAmount wins, with ties keeping the earlier one. Example: active
     * subs priced 999 and 499, neither recommended, returns the 499 one. Returns null if none
     * qualify.
     */
    public static NbbSkuDetails getRecommendedSkuDetailsFromSkuDetailsCollection(@NonNull Collection<NbbSkuDetails> skuDetailsCollection) {
        NbbSkuDetails result = null;

        for (NbbSkuDetails skuDetails : skuDetailsCollection) {
            if (!skuDetails.isActive() || !skuDetails.isSubs()) {
                continue;
            }
            if (skuDetails.isRecommended()) {
                result = skuDetails;
                break;
            }
            if (result == null) {
                result = skuDetails;
            } else if (skuDetails.priceAmount < result.priceAmount) {
                result = skuDetails;
            }
        }

        return result;
    }

    /**
     * Clearing every flag first lets a purchase that has disappeared unmark its SKU. The lookup by
     * purchase.sku is an exact, case-sensitive map key match, and the token is kept for
     * consumption or upgrades.
     */
    private void markPurchasedSkus(LinkedHashMap<String, NbbSkuDetails> nbbSkuDetailsCollection,
                                   List<NbbPurchase> purchases) {
        if (nbbSkuDetailsCollection == null || purchases == null) {
            return;
        }
        for (NbbSkuDetails skuDetails : nbbSkuDetailsCollection.values()) {
            skuDetails.isPurchased = false;
        }
        for (NbbPurchase purchase : purchases) {
            NbbSkuDetails skuDetails = nbbSkuDetailsCollection.get(purchase.sku);
            if (skuDetails == null) {
                continue;
            }
            skuDetails.isPurchased = true;
            skuDetails.purchaseToken = purchase.purchaseToken;
        }
    }

    /**
     * Keeps only PURCHASED entries whose JSON passes signature verification; pending purchases are
     * logged and excluded, so they are neither acknowledged nor recorded.
     */
    private List filterVerifiedPurchases(List purchases) {
        List verifiedPurchases = new ArrayList<>();

        for (Object obj : purchases) {
            Purchase purchase = (Purchase) obj;
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                String originalJson = purchase.getOriginalJson();
                String signature = purchase.getSignature();

                if (!isSignatureValid(originalJson, signature)) {
                    NbbLog.i(TAG, "Got a purchase: " + purchase + "; but signature is bad. Skipping...");
                    continue;
                }
                NbbLog.i(TAG, "Got a verified purchase: " + purchase);
                verifiedPurchases.add(purchase);
            } else if(purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                NbbLog.i(TAG, "Received a pending purchase of SKU: ${purchase.sku}");
            }
        }

        return verifiedPurchases;
    }

    /**
     * An IOException during verification counts as an invalid signature, so the purchase is
     * skipped rather than crashing the callback.
     */
    private boolean isSignatureValid(String originalJson, String signature) {


        // A key containing this marker text throws instead of returning false, stopping every
        // verification until a real key is configured.
        if (BASE_64_ENCODED_PUBLIC_KEY.contains("CONSTRUCT_YOUR")) {
            throw new RuntimeException("Please update your app's public key at: " + "BASE_64_ENCODED_PUBLIC_KEY");
        }
        try {
            return Security.verifyPurchase(BASE_64_ENCODED_PUBLIC_KEY, originalJson, signature);
        } catch (IOException e) {
            NbbLog.i(TAG, "Got an exception trying to validate a purchase: " + e);
            return false;
        }
    }

    /**
     * Calls the client directly without a readiness check; the result is only logged.
     */
    public void acknowledgePurchase(String purchaseToken) {
        NbbLog.i(TAG,"acknowledgePurchase");
        AcknowledgePurchaseParams acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchaseToken).build();
        billingClient.acknowledgePurchase(acknowledgePurchaseParams,
            new AcknowledgePurchaseResponseListener() {
                @Override
                public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
                    NbbLog.i(TAG, "acknowledgePurchase: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
                }
            });
    }

    /**
     * Returns false when no client exists yet; refreshPurchases and queryNbbSkuDetailsAsync then
     * skip subscription queries.
     */
    public boolean areSubscriptionsSupported() {
        if (billingClient == null) {
            return false;
        }

        BillingResult billingResult = billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS);
        int responseCode = billingResult.getResponseCode();
        if (responseCode != BillingClient.BillingResponseCode.OK) {
            NbbLog.i(TAG, "areSubscriptionsSupported() got an error response: " + billingResult.toString());
        }
        return responseCode == BillingClient.BillingResponseCode.OK;
    }

    /**
     * Use this to un-purchase the consumable. If you don't use this, you can never purchase this
     * item again!
     *
     * @param purchaseToken purchaseToken that was given to you during Billing.SkuType.INAPP at the
     * time of the purchase
     */
    public LiveData<String> consumeAsync(String purchaseToken) {
        // A new event is created per call, so each caller observes only its own consumption
        // result: the consumed token on success, or "error_code" followed by the response code.
        final SingleLiveEvent<String> consumedSkuTokenMutableLiveData = new SingleLiveEvent<>();

        final ConsumeParams params = ConsumeParams.newBuilder()
                .setPurchaseToken(purchaseToken).build();

        runWhenBillingReady(new Runnable() {
            @Override
            public void run() {
                billingClient.consumeAsync(params, new ConsumeResponseListener() {
                    @Override
                    public void onConsumeResponse(@NonNull BillingResult billingResult,
                                                  @NonNull String consumedToken) {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            // Refresh purchases so the consumed SKU is marked as not purchased
                            refreshPurchases();

                            int responseCode = billingResult.getResponseCode();
                            switch (responseCode) {
                                case BillingClient.BillingResponseCode.OK:
                                    NbbLog.i(TAG, "Consumption finished. Purchase token: " + consumedToken);
                                    consumedSkuTokenMutableLiveData.postValue(consumedToken);
                                    break;
                                default:
                                    consumedSkuTokenMutableLiveData.postValue("error_code " + responseCode);
                            }
                        } else {
                            consumedSkuTokenMutableLiveData.postValue("error_code " + billingResult.getResponseCode());
                        }
                    }
                });
            }
        });

        return consumedSkuTokenMutableLiveData;
    }

    /**
     * Default: subsUpgradeDowngrade=false
     */
    public void initiatePurchaseFlow(Activity activity,
                                     NbbSkuDetails skuDetails) {
        // Plain purchase without a subscription replacement, so no old purchase token is needed.
        initiatePurchaseFlow(activity, skuDetails, false, null);
    }

    public boolean isBillingClientReady() {
        // Requires an existing client that reports CONNECTED; a client still connecting counts as
        // not ready.
        return (billingClient != null && billingClient.getConnectionState() == BillingClient.ConnectionState.CONNECTED);
    }

    /**
     * A fetcher, if supplied, decides alone. Otherwise any subscription SKU flagged in preferences
     * makes the user premium.
     */
    public boolean isPremiumSubsPurchased() {
        if (premiumStatusFetcher != null) {
            return premiumStatusFetcher.isPremiumUser();
        }

        List<String> premiumSkusArray = BillingConstants.getInstance(context).getSubsSkus();

        for (String sku : premiumSkusArray) {
            if (isPurchased(sku)) {
                return true;
            }
        }

        return false;
    }

    public boolean isPurchased(String sku) {
        // Reads the flag written by queryPurchases, so it reflects the last completed purchase
        // refresh rather than a live query.
        return nbbBillingPref.getIsPurchased(sku);
    }

    /**
     * Queries the SKU details of the subscription and in-app SKUs.
     */
    public void queryNbbSkuDetailsAsync() {
        // Returns silently when disconnected; onBillingSetupFinished calls it again once
        // connected.
        if (!isBillingClientReady()) {
            return;
        }

        final List<String> inAppSkus = billingConstants.getInAppSkus();

        final List<String> subsSkus;

        // Without subscription support the subscription list is emptied, so only in-app details
        // are requested.
        if (areSubscriptionsSupported()) {
            subsSkus = billingConstants.getSubsSkus();
        } else {
            subsSkus = new ArrayList<>();
        }

        // Shared result list for the chained subscription and in-app queries.
        final List skusDetailsList = new LinkedList();

        // A single query runs when only one type has SKUs. The final branch also covers both lists
        // being empty, querying each type with an empty list.
        if ((subsSkus.size() > 0) && (inAppSkus.size() == 0)){
            querySkuDetails(subsSkus, BillingClient.SkuType.SUBS, skusDetailsList, null);
        } else if ((subsSkus.size() == 0) && (inAppSkus.size() > 0)){
            querySkuDetails(inAppSkus, BillingClient.SkuType.INAPP, skusDetailsList, null);
        } else {
            querySkuDetails(subsSkus, BillingClient.SkuType.SUBS, skusDetailsList,
                    new Runnable() {
                        @Override
                        public void run() {
                            querySkuDetails(inAppSkus, BillingClient.SkuType.INAPP,
                                    skusDetailsList, null);
                        }
                    });
        }
    }

    /**
     * purchaseToken is only used for subscription upgrades or downgrades, where it identifies the
     * subscription being replaced.
     */
    public void initiatePurchaseFlow(final Activity activity,
                                     NbbSkuDetails nbbSkuDetails,
                                     final boolean subsUpgradeDowngrade,
                                     final String purchaseToken) {

        final SkuDetails skuDetails = nbbSkuDetails.skuDetails;

        runWhenBillingReady(new Runnable() {
            @Override
            public void run() {
                NbbLog.i(TAG, "Launching in-app purchase flow. Replace old SKU? " + subsUpgradeDowngrade);

                final BillingFlowParams billingFlowParams;

                if (!subsUpgradeDowngrade) {
                    billingFlowParams = BillingFlowParams.newBuilder()
                            .setSkuDetails(skuDetails)
                            .build();
                } else {

                    // The replaced subscription is switched immediately, with the remaining time
                    // prorated.
                    final BillingFlowParams.SubscriptionUpdateParams updateParams =
                            BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                                    .setOldSkuPurchaseToken(purchaseToken)
                                    .setReplaceSkusProrationMode(BillingFlowParams.ProrationMode.IMMEDIATE_WITH_TIME_PRORATION).build();

                    billingFlowParams = BillingFlowParams.newBuilder()
                            .setSkuDetails(skuDetails)
                            .setSubscriptionUpdateParams(updateParams)
                            .build();
                }
                // The outcome arrives in the purchases listener set in
                // mainActivityLifecycleObserver.onCreate, not here.
                billingClient.launchBillingFlow(activity, billingFlowParams);
            }
        });
    }

    /**
     * Exposed read-only so only this class posts SKU details.
     */
    public LiveData<LinkedHashMap<String, NbbSkuDetails>> getNbbSkuDetailsCollection() {
        return nbbSkuDetailsCollectionMediatorLiveData;
    }

    /**
     * SingleLiveEvent delivers each verified-purchase list to an observer once.
     */
    public LiveData<List<NbbPurchase>> getNewPurchaseEvent() {
        return newPurchaseEventMutableLiveData;
    }

    /**
     * Lets the app supply its own premium status.
     */
    public void setPremiumStatusFetcher(PremiumStatusFetcher premiumStatusFetcher) {
        // Passing null restores the preference-based check.
        this.premiumStatusFetcher = premiumStatusFetcher;
    }
}
