/*
 * Carries word playback state in public fields read directly by screens that get it from a shared
 * provider. It holds the word to play (empty by default), a LiveData of UnifiedWord, and a lyric
 * position that starts at -1.
 */
package com.velsavia.learnenglish.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.velsavia.learnenglish.core.UnifiedWord;

public class WordPlayerViewModel extends AndroidViewModel {
    private static final String TAG = "WordPlayerViewModel";
    public String wordToPlay = "";
    public MutableLiveData<UnifiedWord> unifiedWordMutableLiveData = new MutableLiveData<>();
    public int lyricPos = -1;

    public WordPlayerViewModel(@NonNull Application application) {
        super(application);

    }
}
