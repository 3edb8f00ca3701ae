/*
 * Reads app settings from a remote config store and turns each one into a typed object with Gson.
 * A single shared instance wraps NbbRemoteConfigManager, and both getInstance and each onResume of
 * an observed lifecycle owner ask it to fetch all values. Each getter reads a JSON string under
 * its key and parses it. It returns null if parsing fails or a required field is missing or out of
 * range. Three getters fall back to a bundled string resource when the remote value is empty.
 * parseLeftTime turns an end-time string into milliseconds left from now.
 */
package com.velsavia.learnenglish.remoteconfig;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.velsavia.learnenglish.R;
import com.dralevo.log.NbbLog;
import com.dralevo.util.NbbRemoteConfigManager;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.Locale;

public class NbbRemoteConfigReader {

    /**
     * The one shared reader, created only inside the class-locked block in getInstance.
     */
    private static volatile NbbRemoteConfigReader _instance = null;
    /**
     * Suffix of the ringtone key, giving "ringtone_175"; the fallback resource
     * R.string.ringtone_175 carries the same number, so the two change together.
     */
    private final static String NBB_RINGTONE_APP_BASE_VERSION_CODE = "175";
    private final static String VELSAVIA_CLOUD_CONFIG_BASE_VERSION_CODE = "106";

    /**
     * The application context is kept rather than the caller's, so the long-lived singleton does
     * not hold an Activity; it is used only to read fallback string resources.
     */
    private Context _context = null;
    private final NbbRemoteConfigManager _remoteConfig;

    /**
     * The caller adds this to a lifecycle; each resume asks the manager to fetch all values again.
     */
    public LifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onResume(@NonNull LifecycleOwner owner) {
            _remoteConfig.fetchAll();
        }
    };

    private NbbRemoteConfigReader(Context context) {

        _context = context.getApplicationContext();
        _remoteConfig = NbbRemoteConfigManager.getInstance(context, false);

    }

    /**
     * Returns the shared reader, creating it on the first call; later calls ignore their context.
     * Every call, not only the first, also triggers fetchAll while holding the class lock.
     */
    public static NbbRemoteConfigReader getInstance(Context context) {

        synchronized (NbbRemoteConfigReader.class) {
            if (_instance == null) {
                _instance = new NbbRemoteConfigReader(context);
            }
            _instance._remoteConfig.fetchAll();
        }
        return _instance;
    }

    /**
     * Reads key "ringtone_175" or the bundled resource. Returns null on malformed JSON, a missing
     * string field, or max_cate_count or p_interval below -1, so -1 itself passes; e.g.
     * max_cate_count -2 yields null.
     */
    public NbbRingtoneConfig getNbbRingtoneConfig() {
        final String configJson;
        String key = "ringtone_" + NBB_RINGTONE_APP_BASE_VERSION_CODE;
        String rawConfig = _remoteConfig.getString(key);
        // TextUtils.isEmpty treats null and "" alike, so an unset key also falls back.
        if (!TextUtils.isEmpty(rawConfig)) {
            configJson = rawConfig;
        } else {
            configJson = _context.getString(R.string.ringtone_175);
        }

        NbbRingtoneConfig result = null;

        Gson gson = new GsonBuilder().create();
        try {
            result = gson.fromJson(configJson, NbbRingtoneConfig.class);
        } catch (JsonSyntaxException ex) {
            NbbLog.i("JsonSyntaxException " + ex.toString());
        }
        if (result == null || result.baseUrl == null || result.index_filename == null ||
                result.ringtone_dir == null || result.max_cate_count < -1 || result.p_interval < -1) {
            return null;
        }

        return result;
    }

    /**
     * Reads key "version_update" with no bundled fallback. Returns null unless market_url, web_url
     * and description are present and targetVersion is above 168, e.g. 169 passes and 168 fails;
     * mandatory is not checked.
     */
    public VersionUpdateConfig getVersionUpdateConfig() {
        String rawConfig = _remoteConfig.getString("version_update");
        VersionUpdateConfig result = null;

        Gson gson = new GsonBuilder().create();
        try {
            // Gson returns null rather than throwing for a null or empty string, so an unset key
            // ends in the null check below.
            result = gson.fromJson(rawConfig, VersionUpdateConfig.class);
        } catch (JsonSyntaxException ex) {
            NbbLog.i("JsonSyntaxException " + ex.toString());
        }
        if (result == null || result.market_url == null || result.targetVersion <= 168 ||
                result.description == null || result.web_url == null) {
            return null;
        }

        return result;
    }

    /**
     * Reads key "policy_payment_support" or the bundled resource; null unless all four string
     * fields are present.
     */
    public PolicyPaymentSupportConfig getPolicyPaymentSupportConfig() {
        final String configJson;
        String rawConfig = _remoteConfig.getString("policy_payment_support");
        if (!TextUtils.isEmpty(rawConfig)) {
            configJson = rawConfig;
        } else {
            configJson = _context.getString(R.string.policy_payment_support);
        }

        PolicyPaymentSupportConfig result = null;

        Gson gson = new GsonBuilder().create();
        try {
            result = gson.fromJson(configJson, PolicyPaymentSupportConfig.class);
        } catch (JsonSyntaxException ex) {
            NbbLog.i("JsonSyntaxException " + ex.toString());
        }
        if (result == null || result.privacy_terms_of_service_url == null ||
                result.payment_url == null || result.support_email == null ||
                result.oppo_set_as_default_phone_app_url == null) {
            return null;
        }

        return result;
    }

    /**
     * Returns null when parsing fails or baseUrl is missing.
     */
    public NbbWordConfig getWordCloudConfig() {
        final String configJson;
        // The key reads e.g. "velsavia_cloud_config_106". The fallback resource is not versioned.
        String key = "velsavia_cloud_config_" + VELSAVIA_CLOUD_CONFIG_BASE_VERSION_CODE;
        String rawConfig = _remoteConfig.getString(key);
        if (!TextUtils.isEmpty(rawConfig)) {
            configJson = rawConfig;
        } else {
            configJson = _context.getString(R.string.velsavia_cloud_config_default);
        }

        NbbWordConfig result = null;

        Gson gson = new GsonBuilder().create();
        try {
            result = gson.fromJson(configJson, NbbWordConfig.class);
        } catch (JsonSyntaxException ex) {
            NbbLog.i("JsonSyntaxException " + ex.toString());
        }
        if (result == null || result.baseUrl == null) {
            return null;
        }

        return result;
    }

    /**
     * Returns end time minus now in milliseconds, or -1 for null, empty or unparseable input; an
     * end time already passed also gives a negative result.
     */
    public long parseLeftTime(String localEndTime) {
        if (localEndTime != null && localEndTime.length() != 0) {
            final Date currentDate = new Date();
            final long current = currentDate.getTime();
            Date date;
            // Locale.US is fixed whatever the device locale, so the string must be in that
            // locale's medium-date, short-time form.
            DateFormat format = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, Locale.US);
            try {
                date = format.parse(localEndTime);
                if (date != null) {
                    final long target = date.getTime();
                    // No time zone is set on the format, so the end time is read in the device's
                    // default zone.
                    return target - current;
                }
            } catch (ParseException e) {
                // The failure is only printed; control falls through to return -1.
                e.printStackTrace();
            }
        }
        return -1;
    }
}
