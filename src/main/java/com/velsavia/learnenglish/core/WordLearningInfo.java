/*
 * Extends UnifiedWord with a WordStage. The two-argument constructor copies the given word through
 * UnifiedWord's copy constructor and keeps the stage by reference.
 */
package com.velsavia.learnenglish.core;

import com.velsavia.learnenglish.db.WordStage;

public class WordLearningInfo extends UnifiedWord {

    public WordLearningInfo()
    {
    }

    public WordLearningInfo(WordStage wordStage, UnifiedWord unifiedWord)
    {
        super(unifiedWord);
        this.wordStage = wordStage;
    }

    public WordStage wordStage;
}
