package com.dralevo.billing.data;

import com.android.billingclient.api.SkuDetails;

import java.util.Currency;

/**
 * A SKU entry of the XML file joined with the store's details for it: price, its amount and
 * currency symbol, and, once known, whether it is purchased and under which token.
 */
public class NbbSkuDetails extends NbbSku {
    public final SkuDetails skuDetails;
    public final String price;
    public final double priceAmount;
    public final String currencySymbol;
    public String purchaseToken;
    public boolean isPurchased;

    public NbbSkuDetails(NbbSku nbbSku, SkuDetails skuDetails) {
        super(nbbSku);
        this.skuDetails = skuDetails;
        this.price = skuDetails.getPrice();
        this.priceAmount = skuDetails.getPriceAmountMicros() / 1_000_000.0;
        this.currencySymbol = currencySymbolOf(skuDetails.getPriceCurrencyCode());
    }

    private static String currencySymbolOf(String currencyCode) {
        try {
            return Currency.getInstance(currencyCode).getSymbol();
        } catch (IllegalArgumentException | NullPointerException e) {
            return currencyCode;
        }
    }
}
