package com.velsavia.learnenglish.media;

import android.content.Context;

import androidx.annotation.OptIn;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;

import java.io.File;

/**
 * The one media cache of the process: a cache folder can be opened by one SimpleCache at a time,
 * so every player shares this one.
 */
@OptIn(markerClass = UnstableApi.class)
public class SimpleCacheSingleton {
    private static final long MAX_CACHE_BYTES = 200L * 1024 * 1024;
    private static SimpleCacheSingleton instance;
    private final SimpleCache simpleCache;

    private SimpleCacheSingleton(Context context) {
        simpleCache = new SimpleCache(new File(context.getCacheDir(), "media_cache"),
                new LeastRecentlyUsedCacheEvictor(MAX_CACHE_BYTES), new StandaloneDatabaseProvider(context));
    }

    public static synchronized SimpleCacheSingleton getInstance(Context context) {
        if (instance == null) {
            instance = new SimpleCacheSingleton(context.getApplicationContext());
        }
        return instance;
    }

    public SimpleCache getCache() {
        return simpleCache;
    }

    public SimpleCache getSimpleCache() {
        return simpleCache;
    }
}
