package com.velsavia.learnenglish.db;

import android.content.Context;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * The app's access to the word stages. Reads and writes of lists block, so call them off the
 * main thread; the LiveData may be observed anywhere.
 */
public class WordDataSource {
    private static volatile WordDataSource INSTANCE;
    private final WordDataDao wordDataDao;
    private final LiveData<List<WordStage>> wordStagesLiveData;

    private WordDataSource(Context context) {
        wordDataDao = WordDatabase.getInstance(context).wordDataDao();
        wordStagesLiveData = wordDataDao.observeWordStages();
    }

    public static WordDataSource getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (WordDataSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new WordDataSource(context);
                }
            }
        }
        return INSTANCE;
    }

    public List<WordStage> getAllWordStages() {
        return wordDataDao.getWordStages();
    }

    public LiveData<List<WordStage>> getAllWordStagesLiveData() {
        return wordStagesLiveData;
    }

    public void insertWordStages(List<WordStage> wordStages) {
        wordDataDao.insertWordStages(wordStages);
    }
}
