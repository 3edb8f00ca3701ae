/*
 * Holds the base URL parsed from the word cloud JSON.
 */
package com.velsavia.learnenglish.remoteconfig;

public class NbbWordConfig {

    public String baseUrl;

    public NbbWordConfig(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
