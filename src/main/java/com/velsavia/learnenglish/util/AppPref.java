/*
 * A single process-wide SharedPreferences store, file "app_prefs", obtained through the
 * application context, with typed getters and setters for each setting. Every setter commits with
 * apply, which updates the in-memory values at once and writes to disk in the background. The
 * word-explainer voice name is checked against NbbWordUtils.GPT_WORDS_AUDIO_VOICE_NAMES on both
 * read and write, with a fixed narrator name as the fallback.
 */
package com.velsavia.learnenglish.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.velsavia.learnenglish.core.NbbWordUtils;

public class AppPref {

    /**
     * volatile is required by the double-checked locking below, so other threads see a fully
     * constructed instance.
     */
    private static volatile AppPref instance;
    private static final Object LOCK = new Object();

    private final SharedPreferences pref;

    private AppPref(Context context) {
        // Only the context from the first getInstance call is used; later callers' contexts are
        // ignored.
        pref = context.getApplicationContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    /**
     * The unlocked null check keeps later calls lock-free; the second check inside the lock stops
     * two racing first calls from building two instances.
     */
    public static AppPref getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new AppPref(context);
                }
            }
        }
        return instance;
    }

    /**
     * A case-insensitive match against the known voice names; a null name matches nothing and is
     * invalid.
     */
    private boolean isValidVoiceName(String name) {
        for (String voiceName : NbbWordUtils.GPT_WORDS_AUDIO_VOICE_NAMES) {
            if (voiceName.equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    public void setLyricAutoScroll(boolean value) {
        pref.edit().putBoolean("lyric_auto_scroll", value).apply();
    }

    public boolean isLyricAutoScroll() {
        // Defaults to true when never set.
        return pref.getBoolean("lyric_auto_scroll", true);
    }

    public void setWordDbVersion(String version) {
        pref.edit().putString("word_db_version", version).apply();
    }

    public String getWordDbVersion() {
        // An empty string means no version has been stored yet.
        return pref.getString("word_db_version", "");
    }

    public void setNativeLanguage(String language) {
        pref.edit().putString("native_language", language).apply();
    }

    public String getNativeLanguage() {
        return pref.getString("native_language", "");
    }

    public boolean isNeedToShowScrollGuide() {
        return pref.getBoolean("need_to_show_scroll_guide", true);
    }

    public void setNeedToShowScrollGuide(boolean isNeed) {
        pref.edit().putBoolean("need_to_show_scroll_guide", isNeed).apply();
    }

    public long getRemoteYoutubeIdsUpdateTime() {
        // Returns 0 until updateRemoteYoutubeIdsUpdateTime has run once.
        return pref.getLong("remote_youtube_ids_update_time", 0L);
    }
    public void updateRemoteYoutubeIdsUpdateTime() {
        // Stores wall-clock milliseconds, comparable with System.currentTimeMillis in later reads.
        long currentTime = System.currentTimeMillis();
        pref.edit().putLong("remote_youtube_ids_update_time", currentTime).apply();
    }

    public void setShowTranslate(boolean isShow) {
        pref.edit().putBoolean("show_translate", isShow).apply();
    }

    public boolean isShowTranslate() {
        return pref.getBoolean("show_translate", true);
    }

    public void setVocabularyAddToLearnGuideNeedShow(Boolean value) {
        pref.edit().putBoolean("vocabulary_add_to_learn_guide_need_show", value).apply();
    }

    public Boolean isVocabularyAddToLearnGuideNeedShow() {
        // Defaults to true, so the guide shows until something stores false.
        return pref.getBoolean("vocabulary_add_to_learn_guide_need_show", true);
    }

    public String getVocabularyTier() {
        return pref.getString("vocabulary_tier", "");
    }

    /**
     * The stored value is revalidated on every read, so a name that is no longer in the voice list
     * falls back to the default.
     */
    public String getWordExplainerName() {
        String defaultName = "en-us-bruce-american-narrator";
        String name = pref.getString("word_explainer_name", defaultName);
        return isValidVoiceName(name) ? name : defaultName;
    }

    public void setWordExplainerName(String name) {
        // An invalid name overwrites any previous valid choice with the default rather than
        // leaving the old value in place.
        if (isValidVoiceName(name)) {
            pref.edit().putString("word_explainer_name", name).apply();
        } else {
            pref.edit().putString("word_explainer_name", "en-us-bruce-american-narrator").apply();
        }
    }

    public int getWordExplainerSpeedSlow() {
        // Defaults to 0 when never set.
        return pref.getInt("word_explainer_speed_slow", 0);
    }

    public void setWordExplainerSpeedSlow(int speed) {
        pref.edit().putInt("word_explainer_speed_slow", speed).apply();
    }
}
