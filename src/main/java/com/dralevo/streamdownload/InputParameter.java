/*
 * Holds three download settings, a base URL, a relative URL and a local file path, in an immutable
 * object made through the nested Builder, whose constructor takes all three values and whose
 * build() copies them into a new InputParameter.
 */
package com.dralevo.streamdownload;

public class InputParameter {

    private final String baseUrl;
    private final String downloadFilePath;
    private final String relativeUrl;

    /**
     * Fields are copied at construction, so later changes to the builder do not affect an object
     * already built.
     */
    public InputParameter(Builder builder) {
        this.baseUrl = builder.baseUrl;
        this.relativeUrl = builder.relativeUrl;
        this.downloadFilePath = builder.downloadFilePath;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getDownloadFilePath() {
        return downloadFilePath;
    }

    public String getRelativeUrl() {
        return relativeUrl;
    }


    public static class Builder {
        String baseUrl;
        String relativeUrl;
        String downloadFilePath;

        public Builder(String baseUrl, String relativeUrl, String downloadFilePath) {
            this.baseUrl = baseUrl;
            this.relativeUrl = relativeUrl;
            this.downloadFilePath = downloadFilePath;
        }

        public InputParameter build() {
            return new InputParameter(this);
        }
    }
}
