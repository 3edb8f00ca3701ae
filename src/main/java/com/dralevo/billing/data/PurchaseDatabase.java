/*
 * Declares the Room database for the purchases table and builds it lazily as one app-wide
 * instance.
 */
package com.dralevo.billing.data;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {NbbPurchase.class}, version = 1)
public abstract class PurchaseDatabase extends RoomDatabase {
    private static final String DATABASE_NAME = "nbb_purchases_db";
    private static volatile PurchaseDatabase INSTANCE;

    public abstract PurchaseStatusDao purchaseStatusDao();

    public static PurchaseDatabase getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (PurchaseDatabase.class) {
                if (INSTANCE == null) {
                    // Uses the application context so the singleton does not keep a short-lived
                    // caller context, such as an Activity, alive.
                    INSTANCE = buildDatabase(context.getApplicationContext());
                }
            }
        }
        return INSTANCE;
    }

    private static PurchaseDatabase buildDatabase(Context appContext) {
        // When the version changes and no migration is given, fallbackToDestructiveMigration makes
        // Room drop and recreate the tables, losing the stored purchases.
        return Room.databaseBuilder(appContext, PurchaseDatabase.class, DATABASE_NAME)
                .fallbackToDestructiveMigration()
                .build();
    }
}
