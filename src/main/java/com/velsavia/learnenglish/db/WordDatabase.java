/*
 * One Room database for the process, built lazily with double-checked locking on the application
 * context so no activity is held. A version change without a migration wipes and recreates the
 * tables instead of failing the open.
 */
package com.velsavia.learnenglish.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Schema version 1: the word stages and the word notes.
 */
@Database(entities = {WordStage.class, WordNote.class}, version = 1)
public abstract class WordDatabase extends RoomDatabase {
    private static final String DATABASE_NAME = "nbb_words_db";
    private static volatile WordDatabase INSTANCE;

    public abstract WordDataDao wordDataDao();

    public static WordDatabase getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (WordDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), WordDatabase.class, DATABASE_NAME)
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
