/*
 * Singleton facade over NbbBillingDataSource that republishes its purchase LiveData and forwards
 * writes to it unchanged.
 */
package com.dralevo.billing.data;

import android.content.Context;

import androidx.lifecycle.LiveData;

import java.util.List;

public class NbbBillingRepository {
    private final NbbBillingDataSource billingDataSource;
    private static NbbBillingRepository INSTANCE;

    public LiveData<List<NbbPurchase>> nbbPurchasesLiveData;

    private NbbBillingRepository(final Context context) {
        billingDataSource = NbbBillingDataSource.getInstance(context);
        nbbPurchasesLiveData = billingDataSource.nbbPurchases;
    }

    /**
     * The first context wins. It also builds the data source and database singletons if they do
     * not exist yet.
     */
    public static NbbBillingRepository getInstance(final Context context) {
        if (INSTANCE == null) {
            INSTANCE = new NbbBillingRepository(context);
        }
        return INSTANCE;
    }

    public void updatePurchasesInDb(List<NbbPurchase> nbbPurchases) {
        billingDataSource.updatePurchasesInDb(nbbPurchases);
    }
}
