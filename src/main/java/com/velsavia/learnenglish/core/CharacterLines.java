/*
 * Holds one word's character quotation: the word, a character code, and four string-to-string maps
 * for the character, the movie, the lines and their explanation, all read and written by Gson.
 * Both filled constructors build fresh LinkedHashMaps from their arguments. Later changes to the
 * caller's maps, or to the source object's maps, therefore do not reach the new object, though the
 * String keys and values are shared.
 */
package com.velsavia.learnenglish.core;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.LinkedHashMap;

public class CharacterLines implements Serializable {
    private static final long serialVersionUID = 1L; // Add serializable id.
    
    public CharacterLines()
    {
    }
    /**
     * Each map argument goes to the LinkedHashMap copy constructor, so passing a null map throws
     * NullPointerException.
     */
    public CharacterLines(String word,
                          String characterCode,
                          LinkedHashMap<String, String> characterLocalizations,
                          LinkedHashMap<String, String> movieLocalizations,
                          LinkedHashMap<String, String> linesLocalizations,
                          LinkedHashMap<String, String> linesExplanationLocalizations
    )
    {
        this.word = word;
        this.characterCode = characterCode;
        this.character = new LinkedHashMap<>(characterLocalizations);
        this.movie = new LinkedHashMap<>(movieLocalizations);
        this.lines = new LinkedHashMap<>(linesLocalizations);
        this.linesExplanation = new LinkedHashMap<>(linesExplanationLocalizations);
    }
    /**
     * Copies every field, and each of the four maps becomes a new LinkedHashMap in the source's
     * iteration order.
     */
    public CharacterLines(CharacterLines characterLines)
    {
        this.word = characterLines.word;
        this.characterCode = characterLines.characterCode;
        this.character = new LinkedHashMap<>(characterLines.character);
        this.movie = new LinkedHashMap<>(characterLines.movie);
        this.lines = new LinkedHashMap<>(characterLines.lines);
        this.linesExplanation = new LinkedHashMap<>(characterLines.linesExplanation);
    }
    // The word name.
    // Be cautious when using annotation, do not change it!
    @SerializedName(value = "word", alternate = "w")
    public String word = "";

    /**
     * Gson writes the value name and, when reading, also accepts the short alternate name, so both
     * JSON forms fill the same field.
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
