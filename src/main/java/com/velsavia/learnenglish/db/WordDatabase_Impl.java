/*
 * Room's concrete database behind WordDatabase: it builds the open helper whose delegate creates,
 * drops and validates the two tables, sets up change tracking, and hands out one lazily made DAO.
 * On open, Room runs createAllTables and onCreate for a new file, or onValidateSchema for an
 * existing one, and onOpen afterwards. A failed validation stops the open with the expected and
 * found table descriptions. onCreate, onOpen and dropAllTables pass the event on to any callbacks
 * registered on the builder. clearAllTables empties both tables in one transaction and then
 * compacts the file.
 */
package com.velsavia.learnenglish.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The SQL and column checks here must match WordStage and WordNote field for field: name, type
 * and nullability.
 */
public final class WordDatabase_Impl extends WordDatabase {
  /**
   * Volatile so the unlocked fast path in wordDataDao sees a fully built DAO.
   */
  private volatile WordDataDao _wordDataDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 must equal the @Database version; the two strings after the delegate are
    // the identity hash and the legacy hash Room accepts for an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types follow the entity fields: long, int and boolean become INTEGER NOT NULL,
        // while String and long[] become nullable TEXT, so review_dates needs a type converter.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WordStageTable` (`word` TEXT NOT NULL, `youtubeId` TEXT, `timestamp` INTEGER NOT NULL, `added_date` INTEGER NOT NULL, `review_dates` TEXT, `review_stage` INTEGER NOT NULL, `incorrect_attempts` INTEGER NOT NULL, `active` INTEGER NOT NULL, PRIMARY KEY(`word`))");
        // word is the primary key of both tables, so a word has at most one stage row and one note
        // row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WordNoteTable` (`word` TEXT NOT NULL, `note` TEXT, PRIMARY KEY(`word`))");
        // Holds the identity hash that Room compares on each later open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This literal must stay identical to the first string passed to RoomOpenHelper below, or
        // an existing database fails its identity check on open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9d2f6c0b7a3e4e1c8b5a6f0d2c4e8a17')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `WordStageTable`");
        _db.execSQL("DROP TABLE IF EXISTS `WordNoteTable`");
        // Registered callbacks are notified only after the table has been dropped.
        if (mCallbacks != null) {
          // The size is read once before the loop.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Reached only for a brand-new file, right after createAllTables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker is initialised on it and before any
        // callback runs.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops any Room full-text sync triggers before migration steps run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing to restore afterwards: the schema has no full-text tables or views.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column gives the name, SQL type, NOT NULL flag and position in the primary key: 1
        // for word, 0 for every other column.
        final HashMap<String, TableInfo.Column> _columnsWordStageTable = new HashMap<String, TableInfo.Column>(8);
        _columnsWordStageTable.put("word", new TableInfo.Column("word", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordStageTable.put("youtubeId", new TableInfo.Column("youtubeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordStageTable.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordStageTable.put("added_date", new TableInfo.Column("added_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordStageTable.put("review_dates", new TableInfo.Column("review_dates", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordStageTable.put("review_stage", new TableInfo.Column("review_stage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordStageTable.put("incorrect_attempts", new TableInfo.Column("incorrect_attempts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordStageTable.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoWordStageTable = new TableInfo("WordStageTable", _columnsWordStageTable, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // TableInfo.read describes the table as it stands in the file; equals compares name,
        // columns, foreign keys and indices.
        final TableInfo _existingWordStageTable = TableInfo.read(_db, "WordStageTable");
        // Returning false makes Room throw an IllegalStateException carrying this text instead of
        // running on a mismatched schema.
        if (! _infoWordStageTable.equals(_existingWordStageTable)) {
          return new RoomOpenHelper.ValidationResult(false, "WordStageTable(com.velsavia.learnenglish.db.WordStage).\n"
                  + " Expected:\n" + _infoWordStageTable + "\n"
                  + " Found:\n" + _existingWordStageTable);
        }
        // Same check for the note table: word is key position 1, note is nullable.
        final HashMap<String, TableInfo.Column> _columnsWordNoteTable = new HashMap<String, TableInfo.Column>(2);
        _columnsWordNoteTable.put("word", new TableInfo.Column("word", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordNoteTable.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoWordNoteTable = new TableInfo("WordNoteTable", _columnsWordNoteTable, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingWordNoteTable = TableInfo.read(_db, "WordNoteTable");
        if (! _infoWordNoteTable.equals(_existingWordNoteTable)) {
          return new RoomOpenHelper.ValidationResult(false, "WordNoteTable(com.velsavia.learnenglish.db.WordNote).\n"
                  + " Expected:\n" + _infoWordNoteTable + "\n"
                  + " Found:\n" + _existingWordNoteTable);
        }
        // Both tables match, so the open goes on.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9d2f6c0b7a3e4e1c8b5a6f0d2c4e8a17", "3b8e1f5a9c7d4b2e6a0f8c1d5e9b7a42");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the builder opens the file; the callback above runs the create, validate or
    // migrate path on first access.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No full-text shadow tables and no views, so both maps stay empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // LiveData from observeWordStages refreshes when WordStageTable changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "WordStageTable", "WordNoteTable");
  }

  @Override
  public void clearAllTables() {
    // Must be called off the main thread.
    super.assertNotMainThread();
    // Getting the writable database may open the file and run the create or validate path first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes commit together or not at all.
      super.beginTransaction();
      // Removes rows only. The table stays, and the AUTOINCREMENT counter is not reset.
      _db.execSQL("DELETE FROM `WordStageTable`");
      _db.execSQL("DELETE FROM `WordNoteTable`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so the checkpoint happens even when the delete failed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Empty: this database has no automatic migrations.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No spec is required, in line with the empty migration list above.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Registers the converters the DAO declares, so Room can check that each one is supplied.
    _typeConvertersMap.put(WordDataDao.class, WordDataDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public WordDataDao wordDataDao() {
    // Double-checked lazy creation gives one DAO per database instance.
    if (_wordDataDao != null) {
      return _wordDataDao;
    } else {
      synchronized(this) {
        if(_wordDataDao == null) {
          _wordDataDao = new WordDataDao_Impl(this);
        }
        return _wordDataDao;
      }
    }
  }
}
