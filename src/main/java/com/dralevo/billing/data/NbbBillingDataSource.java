/*
 * Links the app to the purchase database: it exposes Room's observed list of stored purchases and
 * replaces the table contents in the background. Every write goes through one static single-thread
 * executor, so replacements run one at a time in the order they were submitted. Each
 * delete-then-insert runs in one transaction, so a failure rolls back to the previous set instead
 * of leaving the table half replaced.
 */
package com.dralevo.billing.data;

import android.content.Context;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class NbbBillingDataSource {
    private static volatile NbbBillingDataSource INSTANCE;
    private final PurchaseDatabase purchaseDatabase;

    /**
     * Static and single-threaded, so queued updates never overlap and run in submission order.
     */
    private static final Executor executor =
            Executors.newSingleThreadExecutor();

    public LiveData<List<NbbPurchase>> nbbPurchases; // PurchaseStatusDao.getAll()

    private NbbBillingDataSource(final Context context) {
        purchaseDatabase = PurchaseDatabase.getInstance(context);
        nbbPurchases = purchaseDatabase.purchaseStatusDao().getAll();
    }

    /**
     * Double-checked locking on the volatile field creates at most one instance. The context is
     * used only for that first build.
     */
    public static NbbBillingDataSource getInstance(final Context context) {
        if (INSTANCE == null) {
            synchronized (NbbBillingDataSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new NbbBillingDataSource(context);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Replaces the stored purchases with an empty list. It uses the same queued transaction as a
     * normal update and returns before the delete has run.
     */
    public void deleteLocalUserData() {
        List<NbbPurchase> emptyNbbPurchases = new ArrayList<>();
        updatePurchasesInDb(emptyNbbPurchases);
    }

    public void updatePurchasesInDb(final List<NbbPurchase> nbbPurchases) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                purchaseDatabase.runInTransaction(new Runnable() {
                    @Override
                    public void run() {
                        // Deleting first means the table ends up holding exactly the given list.
                        // Entries with primaryKey 0 get new keys on insert.
                        purchaseDatabase.purchaseStatusDao().deleteAll();
                        purchaseDatabase.purchaseStatusDao().insertAll(nbbPurchases);
                    }
                });
            }
        });
    }
}
