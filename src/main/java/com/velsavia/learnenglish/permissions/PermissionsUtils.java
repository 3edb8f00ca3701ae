/*
 * Checks runtime permissions and requests the ones still missing. requestPermissionsWithCallback
 * first tests the whole set with areAllPermissionsGranted and calls onGranted at once when nothing
 * is missing. Otherwise it asks the system with RC_PERMISSION as the request code, handing the
 * callback to a BaseActivity first so that activity can report the outcome.
 */
package com.velsavia.learnenglish.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.velsavia.learnenglish.util.BaseActivity;

public class PermissionsUtils {

    public static final int RC_DEFAULT_DIALER = 0;
    public static final int RC_READ_CONTACTS = 1;
    public static final int RC_DEFAULT = 2;
    /**
     * Request code passed with every request made by requestPermissionsWithCallback.
     */
    public static final int RC_PERMISSION = 9998;

    public interface PromptCallback {

    }

    public interface DefaultDialerCallback {

    }

    public interface BooleanPermissionsCallback {

    }

    /**
     * Any result other than PERMISSION_GRANTED, such as a denial, yields false.
     */
    public static boolean isPermissionGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Stops at the first permission that is not granted; an empty array returns true.
     */
    public static boolean areAllPermissionsGranted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (!isPermissionGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermissionsWithCallback(final Activity activity, final String[] permissions, final BaseActivity.PermissionsCallback callback) {

        if (areAllPermissionsGranted(activity, permissions)) {
            callback.onGranted();
            return;
        }

        // BaseActivity keeps the callback so it can report the result of the request
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).setPermissionsCallback(callback);
            ((BaseActivity) activity).requestPermissions(permissions, RC_PERMISSION);
        } else {
            // For an Activity that is not a BaseActivity, only the system request is made and the
            // callback is not stored anywhere.
            activity.requestPermissions(permissions, RC_PERMISSION);
        }
    }

}
