package com.dralevo.util;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * File helpers for the app's own storage and its assets.
 */
public class NbbFileUtils {

    /**
     * The app's own top folder on external storage, or its internal files folder when external
     * storage is not available. The folder exists on return.
     */
    public static File getAppSpecificTopDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        dir.mkdirs();
        return dir;
    }

    /**
     * The whole asset file, or null when it can't be read.
     */
    public static byte[] readAssetFileAsBytes(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            return in.readAllBytes();
        } catch (IOException e) {
            return null;
        }
    }
}
