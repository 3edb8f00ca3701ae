/*
 * Decides when rating prompts may appear by storing an install timestamp, the last-shown time of
 * each of two prompts, and a never-ask flag in one private preferences file. Whichever of
 * getInstallationOffsetFromDate or isNeededToShowNativeRatingDialog runs first writes the install
 * time. Each isNeeded check both answers and, when it answers true, records now as the last-shown
 * time, so two calls on one day give true and then false. The never-ask flag overrides both
 * checks.
 */
package com.dralevo.util.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import java.util.Calendar;
import java.util.Date;

public class NbbRatingPref2 {

    private static volatile NbbRatingPref2 _instance;
    private static final Object LOCK = new Object();
    private final String NEVER_ASK_AGAIN = "never_ask_again";
    private final SharedPreferences pref;
    private String _version;

    private NbbRatingPref2(Context context) {
        pref = context.getApplicationContext().getSharedPreferences("nbb_rating_prefs", Context.MODE_PRIVATE);
        PackageManager pm = context.getPackageManager();
        String version;
        try {
            // If the lookup fails, the stored version becomes an empty string and construction
            // still succeeds.
            version = String.valueOf(pm.getPackageInfo(context.getPackageName(), 1).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            version = "";
        }
        _version = version;
    }

    public static NbbRatingPref2 getInstance(Context context){
        if(_instance == null){
            synchronized (LOCK) {
                if(_instance == null) _instance = new NbbRatingPref2(context);
            }
        }
        return _instance;
    }

    public int getInstallationOffsetFromDate(@NonNull Date date){
        long installedDate = pref.getLong("installed_date", -1);
        long newDate = new Date().getTime();
        // A value of -1 means no install time is stored yet; this call records now, so the offset
        // is then measured from now.
        if(installedDate == -1){
            pref.edit().putLong("installed_date", newDate).apply();
            installedDate = newDate;
        }
        // Subtracts the given date from the install time and truncates to whole days. An install
        // 42 hours after the given date gives 1; a given date 42 hours after install gives -1.
        long diffInMillis = installedDate - date.getTime();
        return (int) (diffInMillis / (1000 * 60 * 60 * 24));
    }

    public boolean getRatingDialogNeverShowAgain(){
        return pref.getBoolean(NEVER_ASK_AGAIN, false);
    }

    public boolean isNeededToShowNativeRatingDialog(){
        if(pref.getBoolean(NEVER_ASK_AGAIN, false))    return false;
        long installedDate = pref.getLong("installed_date", -1);
        long newDate = new Date().getTime();
        if(installedDate == -1){
            pref.edit().putLong("installed_date", newDate).apply();
            installedDate = newDate;
        }
        long diffInMillis = new Date().getTime() - installedDate;
        int offset = (int) (diffInMillis / (1000 * 60 * 60 * 24));
        // There is no native prompt within the first full day. At 23 hours the offset is 0, and
        // the method returns false without touching the last-shown time.
        if(offset < 1) return false;

        long date = pref.getLong("native_last_time_date", -1);
        if(date == -1){
            pref.edit().putLong("native_last_time_date", newDate).apply();
            return true;
        }else{
            Calendar newCalendar = Calendar.getInstance();
            int newDayOfMonth = newCalendar.get(Calendar.DAY_OF_MONTH);
            newCalendar.setTime(new Date(date));
            // Only the day-of-month fields are compared. A prompt last shown on the 5th blocks any
            // call that also falls on a 5th, even in another month, while two calls an hour apart
            // across midnight both pass.
            if(newDayOfMonth != newCalendar.get(Calendar.DAY_OF_MONTH)){
                pref.edit().putLong("native_last_time_date", newDate).apply();
                return true;
            }else return false;
        }
    }

    public boolean isNeededToShowPopUpRatingDialog(){
        if(pref.getBoolean(NEVER_ASK_AGAIN, false))    return false;
        long newDate = new Date().getTime();
        long date = pref.getLong("popup_last_time_date", -1);
        // Unlike the native check, there is no install-age gate, so the very first call returns
        // true.
        if(date == -1){
            pref.edit().putLong("popup_last_time_date", newDate).apply();
            return true;
        }else{
            Calendar newCalendar = Calendar.getInstance();
            int newDayOfMonth = newCalendar.get(Calendar.DAY_OF_MONTH);
            newCalendar.setTime(new Date(date));
            if(newDayOfMonth != newCalendar.get(Calendar.DAY_OF_MONTH)){
                pref.edit().putLong("popup_last_time_date", newDate).apply();
                return true;
            }else return false;
        }
    }

    /**
     * Reads only the never-ask flag; the popup timestamp is neither checked nor updated.
     */
    public boolean isStillPossibleToShowPopUpRatingDialog(){
        return !pref.getBoolean(NEVER_ASK_AGAIN, false);
    }

    /**
     * The no-argument form sets the flag to true; passing false to the overload re-enables both
     * prompts.
     */
    public void setRatingDialogNeverShowAgain(){
        setRatingDialogNeverShowAgain(true);
    }

    public void setRatingDialogNeverShowAgain(boolean should){
        pref.edit().putBoolean(NEVER_ASK_AGAIN, should).apply();
    }
}
