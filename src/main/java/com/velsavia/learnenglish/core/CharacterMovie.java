/*
 * Gson-mapped pair of a character code with character and movie maps, using the same JSON names
 * and short alternates as CharacterLines.
 */
package com.velsavia.learnenglish.core;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;

public class CharacterMovie{


    @SerializedName(value = "characterCode", alternate = "cc")
    public String characterCode = "";

    /**
     * No initializer, so unlike characterCode, character and movie stay null unless the JSON
     * provides them.
     */
    @SerializedName(value = "character", alternate = "ctr")
    public LinkedHashMap<String, String> character;

    @SerializedName(value = "movie", alternate = "mo")
    public LinkedHashMap<String, String> movie;
}
