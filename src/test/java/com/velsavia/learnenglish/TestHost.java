/*
 * Starts the word server and resets shared state so each Robolectric test starts like a fresh app
 * process. newProcess clears the Firebase instance caches, then, for every class named in
 * SINGLETONS, sets to null each static field declared with that class's own type, releasing a
 * media cache before dropping it.
 */
package com.velsavia.learnenglish;

import androidx.media3.datasource.cache.SimpleCache;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;
import com.velsavia.learnenglish.media.SimpleCacheSingleton;
import com.velsavia.wordserver.WordServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Paths;

/**
 * What the tests and RunApp start beside the app, and the reset of its singletons between tests.
 */
public class TestHost {
    /**
     * Fully qualified names loaded by reflection; a name that no longer resolves makes newProcess
     * throw IllegalStateException. Only static fields typed exactly as the listed class are
     * cleared, so other static state in these classes is kept.
     */
    private static final String[] SINGLETONS = {
            "com.dralevo.util.NbbRemoteConfigManager", "com.dralevo.util.DownloadManager",
            "com.dralevo.util.preference.NbbRecordingPref2", "com.dralevo.util.preference.NbbBillingPref2",
            "com.dralevo.util.preference.NbbRatingPref2", "com.dralevo.billing.data.NbbBillingRepository",
            "com.dralevo.billing.data.NbbBillingDataSource", "com.dralevo.billing.data.BillingConstants",
            "com.dralevo.billing.data.PurchaseDatabase", "com.dralevo.billing.NbbBilling",
            "com.velsavia.learnenglish.util.AppPref", "com.velsavia.learnenglish.wordslegacy.MoodColorManager",
            "com.velsavia.learnenglish.remoteconfig.NbbRemoteConfigReader", "com.velsavia.learnenglish.media.SimpleCacheSingleton",
            "com.velsavia.learnenglish.db.WordDataSource", "com.velsavia.learnenglish.db.WordDatabase",
            "com.velsavia.learnenglish.core.WordsRepository", "com.velsavia.learnenglish.core.WordLogManager"};

    public static void startWordServer() {
        try {
            // The server's data is read from stubs/wordserver relative to the working directory;
            // an IOException is rethrown unchecked.
            WordServer.start(Paths.get("stubs/wordserver"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Drops every singleton instance, as a new process of the app would start without them. */
    static void newProcess() {
        FirebaseApp.clearInstancesForTest();
        ConfigCacheClient.clearInstancesForTest();
        ConfigStorageClient.clearInstancesForTest();
        try {
            for (String name : SINGLETONS) {
                Class<?> type = Class.forName(name);
                for (Field field : type.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()) && field.getType() == type) {
                        field.setAccessible(true);
                        Object old = field.get(null);
                        // The old SimpleCache is released first: a SimpleCache locks its folder,
                        // and a new instance over the same folder would fail while the old one
                        // still holds it.
                        if (old instanceof SimpleCacheSingleton) {
                            SimpleCache cache = ((SimpleCacheSingleton) old).getCache();
                            cache.release();
                        }
                        field.set(null, null);
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
