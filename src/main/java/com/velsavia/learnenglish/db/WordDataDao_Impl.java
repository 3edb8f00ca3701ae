/*
 * Implements WordDataDao on a RoomDatabase: the constructor prepares all SQL once, and each call
 * binds WordStage or WordNote fields into it. Writes run inside an explicit transaction, so a
 * batch commits whole or not at all. Reads open a cursor, map each row to a WordStage in ascending
 * word order and close the cursor. review_dates crosses the boundary as comma-separated text
 * through Converters, and active is stored as 1 or 0.
 */
package com.velsavia.learnenglish.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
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

public final class WordDataDao_Impl implements WordDataDao {
  /**
   * Package-visible rather than private so the query callables in this package can run through
   * dao.__db against the same database.
   */
  final RoomDatabase __db;
  /**
   * Adapters and shared statements each keep a compiled statement that they reuse across calls;
   * they are built once per DAO instance.
   */
  private final EntityInsertionAdapter<WordStage> __insertionAdapterOfWordStage;
  private final EntityInsertionAdapter<WordNote> __insertionAdapterOfWordNote;
  private final EntityDeletionOrUpdateAdapter<WordStage> __updateAdapterOfWordStage;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllWordStages;
  private final SharedSQLiteStatement __preparedStmtOfDeleteWordStage;
  private final SharedSQLiteStatement __preparedStmtOfUpdateReviewStage;
  private final SharedSQLiteStatement __preparedStmtOfIncrementIncorrectAttempts;
  private final SharedSQLiteStatement __preparedStmtOfUpdateWordNote;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllNotes;

  /**
   * Builds every adapter and statement up front; none of them touches the database until it is
   * first executed.
   */
  public WordDataDao_Impl(@NonNull RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWordStage = new EntityInsertionAdapter<WordStage>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE skips a row that breaks a constraint, for example a repeated key, without an
        // error, and the stored row keeps its old values.
        return "INSERT OR IGNORE INTO `WordStageTable` (`word`,`youtubeId`,`timestamp`,`added_date`,`review_dates`,`review_stage`,`incorrect_attempts`,`active`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WordStage entity) {
        // Placeholders are numbered from 1 in the column order of the INSERT; changing one list
        // without the other shifts values into the wrong columns.
        if (entity.word == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.word);
        }
        if (entity.youtubeId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.youtubeId);
        }
        statement.bindLong(3, entity.timestamp);
        statement.bindLong(4, entity.added_date);
        // Null or empty arrays are written as "" rather than SQL NULL, because the converter maps
        // both to ""; {2, 5} is written as "2,5".
        final String _tmp = Converters.longArrayToString(entity.review_dates);
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        statement.bindLong(6, entity.review_stage);
        statement.bindLong(7, entity.incorrect_attempts);
        // The flag is bound as 1 for true and 0 for false, matching the read side's nonzero test.
        final int _tmp_1 = entity.active ? 1 : 0;
        statement.bindLong(8, _tmp_1);
      }
    };
    this.__insertionAdapterOfWordNote = new EntityInsertionAdapter<WordNote>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE deletes the conflicting row and writes the new one, so the last insert for
        // the same key wins, including its note.
        return "INSERT OR REPLACE INTO `WordNoteTable` (`word`,`note`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WordNote entity) {
        if (entity.word == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.word);
        }
        if (entity.note == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.note);
        }
      }
    };
    this.__updateAdapterOfWordStage = new EntityDeletionOrUpdateAdapter<WordStage>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT throws on a constraint conflict. In updateWordStages that exception skips
        // setTransactionSuccessful, so the whole batch is rolled back.
        return "UPDATE OR ABORT `WordStageTable` SET `word` = ?,`youtubeId` = ?,`timestamp` = ?,`added_date` = ?,`review_dates` = ?,`review_stage` = ?,`incorrect_attempts` = ?,`active` = ? WHERE `word` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WordStage entity) {
        if (entity.word == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.word);
        }
        if (entity.youtubeId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.youtubeId);
        }
        statement.bindLong(3, entity.timestamp);
        statement.bindLong(4, entity.added_date);
        final String _tmp = Converters.longArrayToString(entity.review_dates);
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        statement.bindLong(6, entity.review_stage);
        statement.bindLong(7, entity.incorrect_attempts);
        final int _tmp_1 = entity.active ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        // Parameter 9 repeats the entity's own word for the WHERE clause. A WordStage whose word
        // is not stored matches no row and changes nothing without an error.
        if (entity.word == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.word);
        }
      }
    };
    // Shared statements hold parameterized SQL compiled on first use; any "?" placeholders are
    // bound when the statement is executed.
    this.__preparedStmtOfDeleteAllWordStages = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM WordStageTable";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWordStage = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM WordStageTable WHERE word = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateReviewStage = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE WordStageTable SET review_stage = ? WHERE word = ?";
        return _query;
      }
    };
    this.__preparedStmtOfIncrementIncorrectAttempts = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The increment is done in SQL, so it needs no prior read, and a word that is not stored
        // changes no rows.
        final String _query = "UPDATE WordStageTable SET incorrect_attempts = incorrect_attempts + 1 WHERE word = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateWordNote = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE WordNoteTable SET note = ? WHERE word = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllNotes = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM WordNoteTable";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because Converters is called directly as static methods, so the database
   * builder needs no converter instances.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void updateWordStages(final List<WordStage> stages) {
    // Fails fast when called from inside a suspending transaction, which this blocking method
    // cannot take part in.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once for each element. If the third of five updates throws,
      // control skips setTransactionSuccessful, and endTransaction rolls back all five; an empty
      // list commits an empty transaction.
      __updateAdapterOfWordStage.handleMultiple(stages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<WordStage>> observeWordStages() {
    // Same query as getWordStages, but the callable reruns on a background refresh whenever
    // WordStageTable is invalidated while the LiveData is active; false means the read is not
    // wrapped in a transaction.
    final String _sql = "SELECT * FROM WordStageTable ORDER BY word ASC";
    // The statement takes no bind arguments and lives as long as the callable, because every
    // refresh reuses it; it is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"WordStageTable"}, false, new Callable<List<WordStage>>() {
      @Override
      @Nullable
      public List<WordStage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          final int _cursorIndexOfYoutubeId = CursorUtil.getColumnIndexOrThrow(_cursor, "youtubeId");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfAddedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "added_date");
          final int _cursorIndexOfReviewDates = CursorUtil.getColumnIndexOrThrow(_cursor, "review_dates");
          final int _cursorIndexOfReviewStage = CursorUtil.getColumnIndexOrThrow(_cursor, "review_stage");
          final int _cursorIndexOfIncorrectAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "incorrect_attempts");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
          // Rows arrive sorted by word, and appending keeps that order; an empty table yields an
          // empty list, not null.
          final List<WordStage> _result = new ArrayList<WordStage>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WordStage _item;
            final String _tmpWord;
            if (_cursor.isNull(_cursorIndexOfWord)) {
              _tmpWord = null;
            } else {
              _tmpWord = _cursor.getString(_cursorIndexOfWord);
            }
            final String _tmpYoutubeId;
            if (_cursor.isNull(_cursorIndexOfYoutubeId)) {
              _tmpYoutubeId = null;
            } else {
              _tmpYoutubeId = _cursor.getString(_cursorIndexOfYoutubeId);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final long _tmpAdded_date;
            _tmpAdded_date = _cursor.getLong(_cursorIndexOfAddedDate);
            final long[] _tmpReview_dates;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfReviewDates)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfReviewDates);
            }
            _tmpReview_dates = Converters.stringToLongArray(_tmp);
            final int _tmpReview_stage;
            _tmpReview_stage = _cursor.getInt(_cursorIndexOfReviewStage);
            final int _tmpIncorrect_attempts;
            _tmpIncorrect_attempts = _cursor.getInt(_cursorIndexOfIncorrectAttempts);
            final boolean _tmpActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
            // Any nonzero stored value maps to true.
            _tmpActive = _tmp_1 != 0;
            _item = new WordStage(_tmpWord,_tmpYoutubeId,_tmpTimestamp,_tmpAdded_date,_tmpReview_dates,_tmpReview_stage,_tmpIncorrect_attempts,_tmpActive);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void insertWordStages(final List<WordStage> stages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Conflicting rows are skipped rather than raising an error, so the batch commits even when
      // some words already exist. The transaction turns the inserts into one commit instead of one
      // per row.
      __insertionAdapterOfWordStage.insert(stages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<WordStage> getWordStages() {
    // Blocking read on the calling thread, using the same ordering and row mapping as
    // observeWordStages.
    final String _sql = "SELECT * FROM WordStageTable ORDER BY word ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
      final int _cursorIndexOfYoutubeId = CursorUtil.getColumnIndexOrThrow(_cursor, "youtubeId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfAddedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "added_date");
      final int _cursorIndexOfReviewDates = CursorUtil.getColumnIndexOrThrow(_cursor, "review_dates");
      final int _cursorIndexOfReviewStage = CursorUtil.getColumnIndexOrThrow(_cursor, "review_stage");
      final int _cursorIndexOfIncorrectAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "incorrect_attempts");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final List<WordStage> _result = new ArrayList<WordStage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WordStage _item;
        final String _tmpWord;
        if (_cursor.isNull(_cursorIndexOfWord)) {
          _tmpWord = null;
        } else {
          _tmpWord = _cursor.getString(_cursorIndexOfWord);
        }
        final String _tmpYoutubeId;
        if (_cursor.isNull(_cursorIndexOfYoutubeId)) {
          _tmpYoutubeId = null;
        } else {
          _tmpYoutubeId = _cursor.getString(_cursorIndexOfYoutubeId);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final long _tmpAdded_date;
        _tmpAdded_date = _cursor.getLong(_cursorIndexOfAddedDate);
        final long[] _tmpReview_dates;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfReviewDates)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfReviewDates);
        }
        // NULL or empty review_dates text becomes a zero-length array rather than null.
        _tmpReview_dates = Converters.stringToLongArray(_tmp);
        final int _tmpReview_stage;
        _tmpReview_stage = _cursor.getInt(_cursorIndexOfReviewStage);
        final int _tmpIncorrect_attempts;
        _tmpIncorrect_attempts = _cursor.getInt(_cursorIndexOfIncorrectAttempts);
        final boolean _tmpActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp_1 != 0;
        _item = new WordStage(_tmpWord,_tmpYoutubeId,_tmpTimestamp,_tmpAdded_date,_tmpReview_dates,_tmpReview_stage,_tmpIncorrect_attempts,_tmpActive);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData query, this statement serves a single read, so it is released as soon
      // as the cursor is closed.
      _statement.release();
    }
  }
}
