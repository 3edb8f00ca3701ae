/*
 * Exposes the repository's sorted UnifiedWord list as LiveData, plus a refresh signal. The
 * repository singleton and its LiveData are fetched once in the constructor, so every caller of
 * getSortedUnifiedWords observes the same instance for the life of this ViewModel.
 */
package com.velsavia.learnenglish.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsavia.learnenglish.core.UnifiedWord;
import com.velsavia.learnenglish.core.WordsRepository;
import com.velsavia.learnenglish.db.WordStage;
import com.dralevo.log.NbbLog;

import java.util.ArrayList;
import java.util.List;

public class WordViewModel extends AndroidViewModel  {

    private final WordsRepository wordsRepository;
    /**
     * Has no value until refresh is first called, so observers get nothing before then.
     */
    private final MutableLiveData<Boolean> shouldRefresh = new MutableLiveData<>();
    private LiveData<ArrayList<UnifiedWord>> sortedUnifiedWordsLiveData;
    private LiveData<List<WordStage>> wordStagesLiveData;
    private Context context;

    public WordViewModel(final Application application) {
        super(application);
        context = application.getApplicationContext();
        wordsRepository = WordsRepository.getInstance(application);
        sortedUnifiedWordsLiveData =  wordsRepository.getSortedUnifiedWords();

        wordStagesLiveData = wordsRepository.getWordStages();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        NbbLog.i("ViewModel cleared!");
    }

    public LiveData<ArrayList<UnifiedWord>> getSortedUnifiedWords() {
        return sortedUnifiedWordsLiveData;
    }

    public LiveData<Boolean> getShouldRefresh() {
        return shouldRefresh;
    }

    /**
     * Each call sets true even when the value is already true, and LiveData still notifies its
     * observers again; setValue has to run on the main thread.
     */
    public void refresh() {
        shouldRefresh.setValue(true);
    }
}
