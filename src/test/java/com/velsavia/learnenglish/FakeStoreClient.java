/*
 * Acts as a BillingClient with the store side scripted by each test. install writes this object
 * into NbbBilling's private billingClient field by reflection, so the app's own calls then reach
 * it. Each listener is answered at once, on the calling thread and with the shared OK result:
 * connection setup succeeds, purchase queries return the subscriptions list only for SUBS, offer
 * queries filter offers by type and requested SKU, and each launched purchase flow is kept for
 * asserts.
 */
package com.velsavia.learnenglish;

import android.app.Activity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PriceChangeConfirmationListener;
import com.android.billingclient.api.PriceChangeFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.dralevo.billing.NbbBilling;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * A connected store for tests: it answers the app's queries with the offers and purchases a test
 * gives it and records the purchase flows launched.
 */
class FakeStoreClient extends BillingClient {
    /**
     * Filled by tests before the app queries; querySkuDetailsAsync reads it on every call.
     */
    final List<SkuDetails> offers = new ArrayList<>();
    /**
     * Handed to the listener as the list itself, for subscription queries only.
     */
    final List<Purchase> subscriptions = new ArrayList<>();
    /**
     * Grows by one entry per launchBillingFlow call.
     */
    final List<BillingFlowParams> launchedFlows = new ArrayList<>();
    /**
     * One shared OK result serves every answer this client gives.
     */
    private static final BillingResult OK = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build();

    /** Puts this client in place of the one NbbBilling built. */
    void install(NbbBilling billing) throws ReflectiveOperationException {
        // Fails with NoSuchFieldException if NbbBilling has no such field, and needs the instance
        // already built by getInstance.
        Field field = NbbBilling.class.getDeclaredField("billingClient");
        field.setAccessible(true);
        field.set(billing, this);
    }

    /**
     * Inserts the arguments into the JSON text unescaped, so they must not contain quotes or
     * backslashes; the currency is always USD and the description is fixed. The constructor's
     * JSONException is why this declares Exception.
     */
    static SkuDetails offer(String sku, String type, String price, long micros, String title) throws Exception {
        return new SkuDetails("{\"productId\":\"" + sku + "\",\"type\":\"" + type + "\",\"price\":\"" + price
                + "\",\"price_amount_micros\":" + micros + ",\"price_currency_code\":\"USD\",\"title\":\"" + title
                + "\",\"description\":\"All words\"}");
    }

    @Override public int getConnectionState() { return ConnectionState.CONNECTED; }
    @Override public boolean isReady() { return true; }
    @Override public BillingResult isFeatureSupported(String feature) { return OK; }
    /**
     * Records the params and reports success without showing any purchase screen.
     */
    @Override public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) { launchedFlows.add(params); return OK; }
    @Override public Purchase.PurchasesResult queryPurchases(String type) { return null; }
    /**
     * Acknowledgement succeeds at once.
     */
    @Override public void acknowledgePurchase(AcknowledgePurchaseParams p, AcknowledgePurchaseResponseListener l) { l.onAcknowledgePurchaseResponse(OK); }
    @Override public void consumeAsync(ConsumeParams p, ConsumeResponseListener l) { }
    @Override public void endConnection() { }
    @Override public void launchPriceChangeConfirmationFlow(Activity a, PriceChangeFlowParams p, PriceChangeConfirmationListener l) { }
    @Override public void queryPurchaseHistoryAsync(String type, PurchaseHistoryResponseListener l) { }
    /**
     * Setup completes inside this call, before startConnection returns.
     */
    @Override public void startConnection(BillingClientStateListener listener) { listener.onBillingSetupFinished(OK); }

    @Override
    public void queryPurchasesAsync(String type, PurchasesResponseListener listener) {
        // Any type other than SUBS, such as INAPP, gets a new empty list.
        listener.onQueryPurchasesResponse(OK, type.equals(SkuType.SUBS) ? subscriptions : new ArrayList<>());
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> matching = new ArrayList<>();
        for (SkuDetails offer : offers) {
            // An offer is kept only when both its type and its SKU match the request: a SUBS
            // request for monthly and yearly returns those two and never the INAPP lifetime offer.
            if (offer.getType().equals(params.getSkuType()) && params.getSkusList().contains(offer.getSku())) {
                matching.add(offer);
            }
        }
        listener.onSkuDetailsResponse(OK, matching);
    }
}
