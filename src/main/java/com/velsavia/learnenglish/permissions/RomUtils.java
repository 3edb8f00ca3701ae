package com.velsavia.learnenglish.permissions;

import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * Tells which vendor system the device runs.
 */
public class RomUtils {

    /**
     * MIUI sets the system property ro.miui.ui.version.name.
     */
    public static boolean isMiui() {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            return !TextUtils.isEmpty((String) get.invoke(null, "ro.miui.ui.version.name"));
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }
}
