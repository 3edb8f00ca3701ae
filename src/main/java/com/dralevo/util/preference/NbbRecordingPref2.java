/*
 * Stores two stream-volume integers in a private preferences file behind a lazily created shared
 * instance. Both getters return -1 until their setter has run, so callers can tell an unset value
 * from a real volume.
 */
package com.dralevo.util.preference;

import android.content.Context;
import android.content.SharedPreferences;

public class NbbRecordingPref2 {

    private static volatile NbbRecordingPref2 _instance;
    private static final Object LOCK = new Object();
    private final SharedPreferences pref;

    private NbbRecordingPref2(Context context) {
        pref = context.getApplicationContext().getSharedPreferences("nbb_recording_prefs", Context.MODE_PRIVATE);
    }

    public static NbbRecordingPref2 getInstance(Context context){
        if(_instance == null){
            synchronized (LOCK) {
                if(_instance == null) _instance = new NbbRecordingPref2(context);
            }
        }
        return _instance;
    }

    public int getRecordingStreamVolume(){
        return pref.getInt("recording_volume", -1);
    }

    public int getUserPreferredInCallStreamVolume(){
        return pref.getInt("user_preferred_in_call_volume", -1);
    }

    /**
     * apply writes to disk asynchronously, but the getter on the same instance sees the new value
     * at once.
     */
    public void setRecordingStreamVolume(int value){
        pref.edit().putInt("recording_volume", value).apply();
    }

    public void setUserPreferredInCallStreamVolume(int value){
        pref.edit().putInt("user_preferred_in_call_volume", value).apply();
    }
}
