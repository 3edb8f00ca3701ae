/*
 * Data-access interface for WordStage rows: batch insert, batch update, a blocking read, and a
 * LiveData read that Room refreshes when the table changes.
 */
package com.velsavia.learnenglish.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;

import java.util.List;

@Dao
public interface WordDataDao {
    void insertWordStages(List<WordStage> stages);

    List<WordStage> getWordStages();

    void updateWordStages(List<WordStage> stages);

    LiveData<List<WordStage>> observeWordStages();
}
