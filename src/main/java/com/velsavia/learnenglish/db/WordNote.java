/*
 * Room entity for WordNoteTable: the non-null word is the primary key, so each word holds at most
 * one note, and that note may be null.
 */
package com.velsavia.learnenglish.db;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The learner's note on a word.
 */
@Entity(tableName = "WordNoteTable")
public class WordNote {
    @PrimaryKey
    @NonNull
    public String word;
    public String note;

    public WordNote(@NonNull String word, String note) {
        this.word = word;
        this.note = note;
    }
}
