/*
 * Stores one dictionary word with its translations, senses, examples, related words and
 * character-quotation data, mapped to JSON by Gson with a short alternate name per field. The
 * standardized tests that include the word are kept in a single long, standardizedTestInclusion,
 * where bit n is set for the StandardizedTest whose bit position is n. setTestInclusion and
 * setTestInclusions write that mask, and isIncludedInTest and getIncludedTests read it. The filled
 * and copy constructors copy every map and array and, through copyMapList, every map inside each
 * list, so a new object shares no mutable container with its source.
 */
package com.velsavia.learnenglish.core;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UnifiedWord implements Serializable {
    private static final long serialVersionUID = 1L; // Add a serial version ID
    // Create a new deep copy member of ArrayList<LinkedHashMap<String, String>>
    private static List<LinkedHashMap<String, String>> copyMapList(List<LinkedHashMap<String, String>> originalList) {
        // Copies the list and each map in it one level deep, while the String keys and values are
        // shared. A null list, or a null map inside it, throws NullPointerException.
        List<LinkedHashMap<String, String>> copiedList = new ArrayList<>();
        for (Map<String, String> map : originalList) {
            copiedList.add(new LinkedHashMap<>(map));
        }
        return copiedList;
    }

    /**
     * Gets a list of standardized tests included using bitwise operations
     */
    public List<StandardizedTest> getIncludedTests() {
        // The result follows enum declaration order, not the order in which bits were set; for
        // mask 5 it returns [TOEFL, GRE].
        List<StandardizedTest> includedTests = new ArrayList<>();
        for (StandardizedTest test : StandardizedTest.values()) {
            if (isIncludedInTest(test)) {
                includedTests.add(test);
            }
        }
        return includedTests;
    }

    /**
     * Checks if this word is included in the specified standardized test using bitwise operations
     */
    public boolean isIncludedInTest(StandardizedTest test) {
        // Shifts 1 to the test's bit and masks it. For example, GRE has position 2, so 1L << 2 is
        // 4, and mask 5 (binary 101) gives 5 & 4 = 4, which is non-zero, so the result is true.
        return (standardizedTestInclusion & (1L << test.getBitPosition())) != 0;
    }

    // Add a new method to set all additional attributes at once
    public void setAdditionalAttributes(String tier, int usageFrequency,
                                       Map<StandardizedTest, Boolean> testInclusion,
                                       String[] inflections, String characterCode) {
        // Tests absent from testInclusion keep their current bits, since setTestInclusions only
        // touches the keys it is given. A null inflections array throws NullPointerException at
        // clone, after tier, usageFrequency and the test bits have already changed.
        this.tier = tier;
        this.usageFrequency = usageFrequency;
        setTestInclusions(testInclusion);
        this.inflections = inflections.clone();
        this.characterCode = characterCode;
    }

    /**
     * Sets the inclusion status of a standardized test
     */
    public void setTestInclusion(StandardizedTest test, boolean included) {
        // OR sets the bit, and AND with the inverted bit clears it, leaving every other test's bit
        // unchanged. Setting TOEFL and then GRE on mask 0 gives 1 and then 5; clearing TOEFL
        // afterwards gives 4.
        if (included) {
            standardizedTestInclusion |= (1L << test.getBitPosition());
        } else {
            standardizedTestInclusion &= ~(1L << test.getBitPosition());
        }
    }

    /**
     * Sets multiple test inclusions at once
     */
    public void setTestInclusions(Map<StandardizedTest, Boolean> inclusions) {
        // Each Boolean value is unboxed, so a null value throws NullPointerException after the
        // earlier entries have already been applied.
        for (Map.Entry<StandardizedTest, Boolean> entry : inclusions.entrySet()) {
            setTestInclusion(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Leaves every field at its declared default: empty strings, arrays, maps and lists, and
     * zeros, which is what Gson starts from when a JSON key is absent.
     */
    public UnifiedWord() {}

    /**
     * Constructor for creating a UnifiedWord object.
     */
    public UnifiedWord(String word,
                       LinkedHashMap<String, String> direct_translations,
                       // Part of speech
                       String[] pos,
                       // Word's phonetics.
                       String[] phonetics,
                       LinkedHashMap<String, String> explanation,
                       List<LinkedHashMap<String, String>> examples,
                       List<LinkedHashMap<String, String>> synonyms,
                       List<LinkedHashMap<String, String>> antonyms,
                       LinkedHashMap<String, String> tenses,
                       List<LinkedHashMap<String, String>> fixed_collocation_phrases,
                       List<LinkedHashMap<String, String>> idiomatic_expressions,
                       int mood,
                       int popularity,
                       String tier,
                       String characterCode,
                       LinkedHashMap<String, String> characterLocalizations,
                       LinkedHashMap<String, String> movieLocalizations,
                       LinkedHashMap<String, String> linesLocalizations,
                       LinkedHashMap<String, String> linesExplanationLocalizations
    ) {
        // usageFrequency, standardizedTestInclusion and inflections are not parameters, so they
        // keep their defaults of 0, 0L and an empty array until setAdditionalAttributes or the
        // individual setters run. Any null map, list or array argument throws
        // NullPointerException.
        this.word = word;
        this.direct_translations = new LinkedHashMap<>(direct_translations);
        this.pos = pos.clone();
        this.phonetics = phonetics.clone();
        this.explanation = new LinkedHashMap<>(explanation);
        this.examples = copyMapList(examples);
        this.synonyms = copyMapList(synonyms);
        this.antonyms = copyMapList(antonyms);
        this.tenses = new LinkedHashMap<>(tenses);
        this.fixed_collocation_phrases = copyMapList(fixed_collocation_phrases);
        this.idiomatic_expressions = copyMapList(idiomatic_expressions);
        this.mood = mood;
        this.popularity = popularity;
        this.tier = tier;
        this.characterCode = characterCode;
        this.character = new LinkedHashMap<>(characterLocalizations);
        this.movie = new LinkedHashMap<>(movieLocalizations);
        this.lines = new LinkedHashMap<>(linesLocalizations);
        this.linesExplanation = new LinkedHashMap<>(linesExplanationLocalizations);
    }
    /**
     * Copy constructor for creating a UnifiedWord object.
     */
    public UnifiedWord(UnifiedWord unifiedWord) {
        // Unlike the filled constructor, it also copies usageFrequency, the test bit mask and
        // inflections, so the copy matches the source field for field.
        this.word = unifiedWord.word;
        this.direct_translations = new LinkedHashMap<>(unifiedWord.direct_translations);
        this.pos = unifiedWord.pos.clone();
        this.phonetics = unifiedWord.phonetics.clone();
        this.explanation = new LinkedHashMap<>(unifiedWord.explanation);
        this.examples = copyMapList(unifiedWord.examples);
        this.synonyms = copyMapList(unifiedWord.synonyms);
        this.antonyms = copyMapList(unifiedWord.antonyms);
        this.tenses = new LinkedHashMap<>(unifiedWord.tenses);
        this.idiomatic_expressions = copyMapList(unifiedWord.idiomatic_expressions);
        this.fixed_collocation_phrases = copyMapList(unifiedWord.fixed_collocation_phrases);
        this.mood = unifiedWord.mood;
        this.popularity = unifiedWord.popularity;
        this.tier = unifiedWord.tier;
        this.usageFrequency = unifiedWord.usageFrequency;
        this.standardizedTestInclusion = unifiedWord.standardizedTestInclusion;
        this.inflections = unifiedWord.inflections.clone();
        this.characterCode = unifiedWord.characterCode;
        this.character = new LinkedHashMap<>(unifiedWord.character);
        this.movie = new LinkedHashMap<>(unifiedWord.movie);
        this.lines = new LinkedHashMap<>(unifiedWord.lines);
        this.linesExplanation = new LinkedHashMap<>(unifiedWord.linesExplanation);
    }

    // The word name.
    // Be cautious when using annotation, do not change it!
    @SerializedName(value = "word", alternate = "w")
    public String word = "";

    @SerializedName(value = "direct_translations", alternate = "dt")
    public LinkedHashMap<String, String> direct_translations = new LinkedHashMap<>();

    @SerializedName(value = "pos", alternate = "p")
    public String[] pos = new String[0];

    @SerializedName(value = "phonetics", alternate = "ph")
    public String[] phonetics = new String[0];

    @SerializedName(value = "explanation", alternate = "exp")
    public LinkedHashMap<String, String> explanation = new LinkedHashMap<>();

    @SerializedName(value = "examples", alternate = "ex")
    public List<LinkedHashMap<String, String>> examples = new ArrayList<>();

    @SerializedName(value = "synonyms", alternate = "syn")
    public List<LinkedHashMap<String, String>> synonyms = new ArrayList<>();

    @SerializedName(value = "antonyms", alternate = "ant")
    public List<LinkedHashMap<String, String>> antonyms = new ArrayList<>();

    @SerializedName(value = "tenses", alternate = "t")
    public LinkedHashMap<String, String> tenses = new LinkedHashMap<>();

    @SerializedName(value = "fixed_collocation_phrases", alternate = "fcp")
    public List<LinkedHashMap<String, String>> fixed_collocation_phrases = new ArrayList<>();

    @SerializedName(value = "idiomatic_expressions", alternate = "ie")
    public List<LinkedHashMap<String, String>> idiomatic_expressions = new ArrayList<>();

    @SerializedName(value = "mood", alternate = "m")
    public int mood = 0;

    @SerializedName(value = "popularity", alternate = "pop")
    public int popularity = 0;

    @SerializedName(value = "tier", alternate = "ti")
    public String tier = "";

    /**
     * Set only through setAdditionalAttributes, the copy constructor or direct assignment; the
     * filled constructor leaves it at 0.
     */
    @SerializedName(value = "usageFrequency", alternate = "uf")
    public int usageFrequency = 0;

    // Bit mask of StandardizedTest bit positions.
    @SerializedName(value = "standardizedTestInclusion", alternate = "st")
    public long standardizedTestInclusion = 0L;

    /**
     * Replaced by a clone in setAdditionalAttributes and in the copy constructor, so the caller's
     * or the source's array is not aliased.
     */
    @SerializedName(value = "inflections", alternate = "in")
    public String[] inflections = new String[0];

    /**
     * These five fields use the same JSON names as the matching fields of CharacterLines and
     * CharacterMovie, so one JSON object with cc, ctr, mo, ln and lexp can fill any of these
     * types.
     */
    @SerializedName(value = "characterCode", alternate = "cc")
    public String characterCode = "";

    @SerializedName(value = "character", alternate = "ctr")
    public LinkedHashMap<String, String> character = new LinkedHashMap<>();

    @SerializedName(value = "movie", alternate = "mo")
    public LinkedHashMap<String, String> movie = new LinkedHashMap<>();

    @SerializedName(value = "lines", alternate = "ln")
    public LinkedHashMap<String, String> lines = new LinkedHashMap<>();

    @SerializedName(value = "linesExplanation", alternate = "lexp")
    public LinkedHashMap<String, String> linesExplanation = new LinkedHashMap<>();
}
