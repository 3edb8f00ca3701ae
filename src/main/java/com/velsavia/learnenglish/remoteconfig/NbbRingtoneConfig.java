/*
 * Holds ringtone settings parsed from JSON, with field names as the keys; getNbbRingtoneConfig
 * accepts it only with the three strings set and both ints at least -1.
 */
package com.velsavia.learnenglish.remoteconfig;

public class NbbRingtoneConfig {

    public String baseUrl;
    public String index_filename;
    public String ringtone_dir;
    public int max_cate_count;
    public boolean daily_shuffle;
    public int p_interval;

    public NbbRingtoneConfig(String baseUrl, String index_filename, String ringtone_dir, int max_cate_count, boolean daily_shuffle, int p_interval) {
        this.baseUrl = baseUrl;
        this.index_filename = index_filename;
        this.ringtone_dir = ringtone_dir;
        this.max_cate_count = max_cate_count;
        this.daily_shuffle = daily_shuffle;
        this.p_interval = p_interval;
    }
}
