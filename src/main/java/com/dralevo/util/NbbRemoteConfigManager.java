package com.dralevo.util;

import android.content.Context;

import com.dralevo.log.NbbLog;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

/**
 * The app's remote values, on Firebase Remote Config. A key with no fetched value reads as "".
 */
public class NbbRemoteConfigManager {

    private static final long FETCH_INTERVAL_SECONDS = 3600;
    private static NbbRemoteConfigManager instance;
    private final FirebaseRemoteConfig remoteConfig;

    private NbbRemoteConfigManager(Context context, boolean isDebug) {
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context);
        }
        remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(isDebug ? 0 : FETCH_INTERVAL_SECONDS)
                .build());
    }

    /**
     * Only the first call's arguments count.
     */
    public static synchronized NbbRemoteConfigManager getInstance(Context context, boolean isDebug) {
        if (instance == null) {
            instance = new NbbRemoteConfigManager(context.getApplicationContext(), isDebug);
        }
        return instance;
    }

    /**
     * Fetches the remote values and activates them; fetched values are read from then on.
     */
    public void fetchAll() {
        remoteConfig.fetchAndActivate().addOnFailureListener(e -> NbbLog.i("NbbRemoteConfig", "fetch failed: " + e));
    }

    public String getString(String key) {
        return remoteConfig.getString(key);
    }
}
