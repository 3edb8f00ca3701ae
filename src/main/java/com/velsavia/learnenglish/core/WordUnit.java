/*
 * Groups WordLearningInfo items under a name. The list is stored and returned by reference, so
 * changes made through the constructor's argument or through getWordList show up in the unit.
 */
package com.velsavia.learnenglish.core;

import java.util.List;

public class WordUnit {

    private String unitName;

    private List<WordLearningInfo> wordList;

    public WordUnit(String unitName, List<WordLearningInfo> wordList)
    {
        this.unitName = unitName;
        this.wordList = wordList;
    }

    public String getUnitName() {
        return unitName;
    }

    public List<WordLearningInfo> getWordList() {
        return wordList;
    }

    public void setUnitName(String unitName)
    {
        this.unitName = unitName;
    }
}
