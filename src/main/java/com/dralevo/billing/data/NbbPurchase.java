/*
 * Room entity for one stored purchase row, holding a SKU id and a purchase token, plus a converter
 * from Play Billing Purchase objects.
 */
package com.dralevo.billing.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

@Entity(tableName = "purchases")
public class NbbPurchase {

    /**
     * Left at 0 so SQLite assigns the key, because the insert statement maps 0 to NULL.
     */
    @PrimaryKey(autoGenerate = true)
    public int primaryKey = 0;

    @Nullable
    public String sku;

    @Nullable
    public String purchaseToken;

    @NonNull
    public static List<NbbPurchase> fromList(List<Purchase> purchaseList) {
        List<NbbPurchase> nbbPurchases = new ArrayList<>();
        if(purchaseList == null) {
            return new LinkedList<>();
        }
        for(Purchase purchase: purchaseList) {
            NbbPurchase nbbPurchase = new NbbPurchase();
            // only the first product of each purchase is kept
            nbbPurchase.sku = purchase.getSkus().get(0);
            nbbPurchase.purchaseToken = purchase.getPurchaseToken();
            nbbPurchases.add(nbbPurchase);
        }
        return nbbPurchases;
    }
}
