/*
 * Runs a prepared query and turns every result row into a WordNote built from the word and note
 * columns. It returns an empty list, never null, when no rows match. statement and dao must be set
 * before call; the cursor is closed after each call, while the statement is released only on
 * finalization, so call can repeat.
 */
package com.velsavia.learnenglish.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class WordDataDao_Impl$12 implements Callable<List<WordNote>> {
  RoomSQLiteQuery statement;

  WordDataDao_Impl dao;

  @Override
  @NonNull
  public List<WordNote> call() throws Exception {
    final Cursor _cursor = DBUtil.query(dao.__db, statement, false, null);
    try {
      final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
      final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      // Sized from the row count, so three rows make a list created with capacity 3 that never
      // grows.
      final List<WordNote> _result = new ArrayList<WordNote>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WordNote _item;
        final String _tmpWord;
        // A NULL column becomes a Java null rather than going through getString.
        if (_cursor.isNull(_cursorIndexOfWord)) {
          _tmpWord = null;
        } else {
          _tmpWord = _cursor.getString(_cursorIndexOfWord);
        }
        final String _tmpNote;
        if (_cursor.isNull(_cursorIndexOfNote)) {
          _tmpNote = null;
        } else {
          _tmpNote = _cursor.getString(_cursorIndexOfNote);
        }
        _item = new WordNote(_tmpWord,_tmpNote);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected void finalize() {
    statement.release();
  }
}
