/*
 * Groups a word list into main sections by uppercased first letter and splits each main section
 * into evenly sized subsections, so a fast-scroll index can jump to them. buildSections must run
 * first. It clears all state, records each word's index, and fills the main sections in input
 * order. It then cuts each main section into chunks, each named after a short all-letter word. The
 * getters only read what the last build left behind. Recorded positions match indexes in the input
 * list only when words that share a first letter sit next to each other there.
 */
package com.velsavia.learnenglish;

import android.content.Context;

import com.dralevo.util.NbbUtils;
import com.solrimex.indicatorfastscroll.SectionRange;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class WordSectionDataHelper {

    public static final int MAX_DISPLAY_SUBSECTION_WORD_LENGTH = 10;
    /**
     * Lower bound on chunk size and the divisor that turns a section's word count into a
     * subsection count.
     */
    public static final int MIN_WORDS_IN_ONE_SUB_SECTION = 10;
    public static final int MAX_SUB_SECTION_HEADER_COUNT_LANDSCAPE = 5;
    public static final int MAX_SUB_SECTION_HEADER_COUNT_PORTRAIT = 10;
    /**
     * Static, so every instance shares it, and each buildSections call overwrites it from the
     * current orientation.
     */
    public static int maxSubSectionHeaderCount = MAX_SUB_SECTION_HEADER_COUNT_PORTRAIT;

    // Data structure to hold sections
    private LinkedHashMap<String, List<String>> mainSections;
    /**
     * One start index per main section, in the same order as mainSections' keys.
     */
    private List<Integer> mainSectionsPositionsList;
    /**
     * Keyed by main-section letter, then by subsection header word.
     */
    private LinkedHashMap<String, LinkedHashMap<String, List<String>>> subSections;

    /**
     * For each main-section letter, the word positions of its subsection headers, in chunk order.
     */
    private LinkedHashMap<String, List<Integer>> subSectionsPositions;

    /**
     * Maps each word to its index in the input list; a duplicate word keeps the index of its last
     * occurrence.
     */
    private LinkedHashMap<String, Integer> wordPositions;
    public WordSectionDataHelper() {
        mainSections = new LinkedHashMap<>();
        mainSectionsPositionsList = new ArrayList<>();
        subSections = new LinkedHashMap<>();
        subSectionsPositions = new LinkedHashMap<>();
        wordPositions = new LinkedHashMap<>();
    }

    /**
     * An empty string returns true. Character.isLetter accepts accented letters, but a digit,
     * space, hyphen or apostrophe makes the result false.
     */
    public static boolean isAllLetters(String word) {
        for (int i = 0; i < word.length(); i++) {
            if (!Character.isLetter(word.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Takes the first word in the chunk that has at most 10 characters and only letters. The list
     * must not be empty, since the fallback reads index 0; buildSections never passes an empty
     * chunk.
     */
    private String findSubSectionHeader(List<String> subSectionWords) {
        for (String word : subSectionWords) {
            if (word.length() <= 10 && isAllLetters(word)) {
                return word;
            }
        }
        return subSectionWords.get(0); // Default to first word if no suitable word is found
    }

    public List<String> getMainSectionNames() {
        return new ArrayList<>(mainSections.keySet());
    }
    public List<Integer> getMainSectionPositions() {
        return new ArrayList<>(mainSectionsPositionsList);
    }

    /**
     * Each range ends where the next begins: sections A with 3 words and B with 2 give A (0, 3)
     * and B (3, 5). The returned HashMap does not keep alphabetical order.
     */
    public Map<String, SectionRange> getMainSectionRanges() {
        Map<String, SectionRange> mainRanges = new HashMap<>();
        int start = 0;
        for (String mainSectionName : mainSections.keySet()) {
            int end =  start + mainSections.get(mainSectionName).size();
            mainRanges.put(mainSectionName, new SectionRange(start, end));
            start = end;
        }
        return mainRanges;
    }

    /**
     * An unknown section name gives an empty immutable list; otherwise the header names come back
     * as a copy in chunk order.
     */
    public List<String> getSubSectionNames(String mainSectionName) {
        LinkedHashMap<String, List<String>> subSectionMap = subSections.get(mainSectionName);
        if (subSectionMap == null) {
            return Collections.emptyList();
        }
        return new ArrayList<>(subSections.get(mainSectionName).keySet());
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made by a caller alter this
     * helper's state.
     */
    public List<Integer> getSubSectionPositions(String mainSectionName) {
        List<Integer> subPositionList =subSectionsPositions.getOrDefault(mainSectionName, new ArrayList<>());
        if (subPositionList == null) {
            return Collections.emptyList();
        }
        return subPositionList;
    }

    /**
     * Counts the entries in wordPositions, which hold distinct words only.
     */
    public SectionRange getAllWordRange() {
        return new SectionRange(0, wordPositions.size());
    }

    /**
     * Flattens the sections in main-section order and keeps duplicate words.
     */
    public List<String> getAllWords() {
        List<String> subSectionWords = new ArrayList<>();
        for (List<String> words: mainSections.values()) {
            subSectionWords.addAll(words);
        }
        return subSectionWords;
    }


    /**
     * keyFunction supplies each word's text. An empty string throws at charAt(0), and "apple" and
     * "Apple" both land in section "A".
     */
    public <T> void buildSections(Context context, List<T> wordList, Function<T, String> keyFunction) {
        clearSections();
        maxSubSectionHeaderCount = (!NbbUtils.isLandscape(context))? MAX_SUB_SECTION_HEADER_COUNT_PORTRAIT
        : MAX_SUB_SECTION_HEADER_COUNT_LANDSCAPE;
        int pos=0;
        for (T wordObj: wordList) {
            String word = keyFunction.apply(wordObj);
            wordPositions.put(word, pos++);
            String firstLetter = String.valueOf(Character.toUpperCase(word.charAt(0)));
            mainSections.computeIfAbsent(firstLetter, k -> createWordList(k)).add(word);
        }

        // Running count of words in earlier sections, so it holds the current section's start
        // index.
        int index=0;
        for (Map.Entry<String, List<String>> entry : mainSections.entrySet()) {
            mainSectionsPositionsList.add(index);
            String mainHeader = entry.getKey();
            List<String> words = entry.getValue();
            LinkedHashMap<String, List<String>> subSectionMap = new LinkedHashMap<>();
            List<Integer> subSectionPos = new ArrayList<>();
            int wordCount = words.size();
            // With 35 words in portrait, min(10, 35/10=3) gives 3 and the next line gives chunks
            // of max(ceil(35/3)=12, 10) = 12, so the loop yields 12, 12 and 11 words: three
            // subsections.
            int numberOfSubsections = Math.min(maxSubSectionHeaderCount, wordCount / MIN_WORDS_IN_ONE_SUB_SECTION);
            // Under 10 words gives 10/10 rounding to 0, so at least one subsection is forced. With
            // 7 words the size becomes max(7, 10) = 10, and one chunk holds all 7.
            if(numberOfSubsections==0) numberOfSubsections++;
            // Ceiling division: 35 words over 3 subsections gives (35 + 2) / 3 = 12.
            int subSectionSize = Math.max((wordCount + numberOfSubsections - 1) / numberOfSubsections, MIN_WORDS_IN_ONE_SUB_SECTION);
            int start = 0;
            while (start < wordCount) {
                int end = Math.min(start + subSectionSize, wordCount);
                List<String> subSectionWords = words.subList(start, end);
                String subSectionHeader = findSubSectionHeader(subSectionWords);
                // Two chunks with the same header share one key, so the later chunk's words are
                // appended to the earlier one and no second position is recorded.
                List<String> existingWords = subSectionMap.get(subSectionHeader);
                if (existingWords != null) {
                    existingWords.addAll(subSectionWords);
                } else {
                    subSectionMap.put(subSectionHeader, new ArrayList<>(subSectionWords));
                    // Looks up the header's index in the whole list; for a duplicated word this is
                    // its last occurrence.
                    subSectionPos.add(wordPositions.get(subSectionHeader));
                }
                start = end;
            }
            index+=words.size();
            subSections.put(mainHeader, subSectionMap);
            subSectionsPositions.put(mainHeader, subSectionPos);
        }
    }

    /**
     * Resets all five collections but not the static header count.
     */
    public void clearSections() {
        mainSections.clear();
        mainSectionsPositionsList.clear();
        subSections.clear();
        subSectionsPositions.clear();
        wordPositions.clear();
    }

    /**
     * Ignores its key and returns a new raw-typed list for computeIfAbsent.
     */
    private static List createWordList(String k) {
        return new ArrayList<>();
    }


}
