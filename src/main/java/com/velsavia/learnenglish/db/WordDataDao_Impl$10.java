/*
 * Runs a prepared Room query and maps its first row to a WordStage, returning null when the query
 * yields no rows. statement and dao must be set before call runs. Each call opens a cursor on
 * dao's database, reads it and closes it in finally. The query object is released only when this
 * callable is finalized, so call can run repeatedly against the same statement.
 */
package com.velsavia.learnenglish.db;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

class WordDataDao_Impl$10 implements Callable<WordStage> {
  RoomSQLiteQuery statement;

  WordDataDao_Impl dao;

  @Override
  @Nullable
  public WordStage call() throws Exception {
    final Cursor _cursor = DBUtil.query(dao.__db, statement, false, null);
    try {
      // Column positions are resolved by name once, before any row is read; a missing column
      // throws instead of silently reading the wrong one.
      final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
      final int _cursorIndexOfYoutubeId = CursorUtil.getColumnIndexOrThrow(_cursor, "youtubeId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfAddedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "added_date");
      final int _cursorIndexOfReviewDates = CursorUtil.getColumnIndexOrThrow(_cursor, "review_dates");
      final int _cursorIndexOfReviewStage = CursorUtil.getColumnIndexOrThrow(_cursor, "review_stage");
      final int _cursorIndexOfIncorrectAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, "incorrect_attempts");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final WordStage _result;
      // Only the first row is read; any further rows the query returns are ignored.
      if (_cursor.moveToFirst()) {
        final String _tmpWord;
        // Text columns are checked for SQL NULL so that a missing value becomes a Java null.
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
        // Numeric columns have no NULL check and go straight into primitives.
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
        // A NULL or empty review_dates string becomes a zero-length array; "5,9" becomes {5, 9}.
        _tmpReview_dates = Converters.stringToLongArray(_tmp);
        final int _tmpReview_stage;
        _tmpReview_stage = _cursor.getInt(_cursorIndexOfReviewStage);
        final int _tmpIncorrect_attempts;
        _tmpIncorrect_attempts = _cursor.getInt(_cursorIndexOfIncorrectAttempts);
        final boolean _tmpActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfActive);
        // SQLite stores the flag as an integer, and any nonzero value counts as true, so 1 and 2
        // both give true while 0 gives false.
        _tmpActive = _tmp_1 != 0;
        _result = new WordStage(_tmpWord,_tmpYoutubeId,_tmpTimestamp,_tmpAdded_date,_tmpReview_dates,_tmpReview_stage,_tmpIncorrect_attempts,_tmpActive);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even when a column lookup or a number parse throws, so the cursor is never left open.
      _cursor.close();
    }
  }

  @Override
  protected void finalize() {
    // Released here rather than at the end of call because call may run again with the same
    // statement.
    statement.release();
  }
}
