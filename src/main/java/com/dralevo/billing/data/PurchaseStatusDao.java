/*
 * Room DAO for the purchases table: observe all rows, delete all rows, and insert a list that
 * replaces rows with equal keys.
 */
package com.dralevo.billing.data;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
interface PurchaseStatusDao {
    @Query("SELECT * FROM purchases")
    LiveData<List<NbbPurchase>> getAll();

    @Query("DELETE FROM purchases")
    void deleteAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<NbbPurchase> nbbPurchases);
}
