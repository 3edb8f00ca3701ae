/*
 * Room implementation of PurchaseStatusDao that runs the three purchases-table operations against
 * the shared database. Inserts and deletes each open their own transaction, which nests inside an
 * outer one such as NbbBillingDataSource's runInTransaction. getAll returns a LiveData whose query
 * reruns whenever the invalidation tracker reports a change to purchases. Statements are prepared
 * once and reused: the insert goes through an insertion adapter, and the delete uses a shared
 * statement that is acquired and released on each call.
 */
package com.dralevo.billing.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class PurchaseStatusDao_Impl implements PurchaseStatusDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NbbPurchase> __insertionAdapterOfNbbPurchase;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PurchaseStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNbbPurchase = new EntityInsertionAdapter<NbbPurchase>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a key of 0 into NULL so SQLite assigns a new key. Any other key
        // replaces the row that already has it.
        return "INSERT OR REPLACE INTO `purchases` (`primaryKey`,`sku`,`purchaseToken`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NbbPurchase value) {
        stmt.bindLong(1, value.primaryKey);
        // Null fields are bound as SQL NULL, matching the nullable columns.
        if (value.sku == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.sku);
        }
        if (value.purchaseToken == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.purchaseToken);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM purchases";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<NbbPurchase> nbbPurchase) {
    // Throws if called inside a suspending transaction, where this blocking call is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in within one transaction, so a failure partway through rolls back the whole
      // list. An empty list inserts nothing.
      __insertionAdapterOfNbbPurchase.insert(nbbPurchase);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally so the shared statement can be reused even if the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<NbbPurchase>> getAll() {
    final String _sql = "SELECT * FROM purchases";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs each time Room recomputes the LiveData, not at this call. false means it
    // does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"purchases"}, false, new Callable<List<NbbPurchase>>() {
      @Override
      public List<NbbPurchase> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the mapping does not depend on the column order of
          // SELECT *.
          final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryKey");
          final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
          final int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseToken");
          // Rows come back in cursor order, and a SELECT without ORDER BY does not guarantee any
          // particular order.
          final List<NbbPurchase> _result = new ArrayList<NbbPurchase>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NbbPurchase _item;
            _item = new NbbPurchase();
            _item.primaryKey = _cursor.getInt(_cursorIndexOfPrimaryKey);
            if (_cursor.isNull(_cursorIndexOfSku)) {
              _item.sku = null;
            } else {
              _item.sku = _cursor.getString(_cursorIndexOfSku);
            }
            if (_cursor.isNull(_cursorIndexOfPurchaseToken)) {
              _item.purchaseToken = null;
            } else {
              _item.purchaseToken = _cursor.getString(_cursorIndexOfPurchaseToken);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when the callable is finalized, because every
        // recompute of this LiveData reuses the same statement.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
