package com.velsavia.learnenglish.media;

import android.content.Context;

/**
 * Plays the explanation of a word's movie-character line, as CharacterLinesAudioPlayerManager
 * plays the line itself.
 */
public class LinesExplainerAudioPlayerManager extends CharacterLinesAudioPlayerManager {

    public LinesExplainerAudioPlayerManager(Context context) {
        super(context);
    }

    @Override
    protected String getAudioAbsUrl(String word) {
        return wordsRepository.getGPTWordCharacterLinesExpAudioAbsUrl(word);
    }
}
