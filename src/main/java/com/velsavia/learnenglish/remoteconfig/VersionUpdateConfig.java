/*
 * Holds an app update notice parsed from JSON by field name; getVersionUpdateConfig accepts it
 * only with all three strings set and targetVersion above 168.
 */
package com.velsavia.learnenglish.remoteconfig;

public class VersionUpdateConfig {

    public boolean mandatory;
    public String market_url;
    public String web_url;
    public String description;
    public int targetVersion;

    public VersionUpdateConfig(boolean mandatory, String market_url, String web_url, String description, int targetVersion) {
        this.mandatory = mandatory;
        this.market_url = market_url;
        this.web_url = web_url;
        this.description = description;
        this.targetVersion = targetVersion;
    }
}
