package com.dralevo.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

/**
 * Small static helpers shared by the screens and the word data code.
 */
public class NbbUtils {

    private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * The form a word takes in lookups, sorting, file names and URLs: trimmed, with each run of
     * white space turned into one underscore. Case is kept.
     */
    public static String toFormattedString(String text) {
        return text == null ? "" : text.trim().replaceAll("\\s+", "_");
    }

    public static void runOnUiThread(Runnable runnable) {
        UI_HANDLER.post(runnable);
    }

    public static void runOnUiThread(Runnable runnable, long delayMillis) {
        UI_HANDLER.postDelayed(runnable, delayMillis);
    }

    public static boolean nbbIsFinishing(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * A phone whose narrow side is under 360dp.
     */
    public static boolean isSmallDevice(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp < 360;
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean checkAllPermissionGranted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Inflates gzip data, the form the app's compressed data files are written in. Null or
     * unreadable data gives an empty array.
     */
    public static byte[] decompressFromDataToData(byte[] data) {
        if (data == null) {
            return new byte[0];
        }
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(data))) {
            return in.readAllBytes();
        } catch (IOException e) {
            return new byte[0];
        }
    }

    /**
     * A stable 0 or 1 for a word: the parity of the sum of its characters.
     */
    public static int wordToZeroOrOne(String word) {
        int sum = 0;
        for (char c : toFormattedString(word).toCharArray()) {
            sum += c;
        }
        return sum % 2;
    }
}
