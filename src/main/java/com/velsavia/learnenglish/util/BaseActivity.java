/*
 * Base screen that gives subclasses a loading-spinner overlay, routes runtime-permission results
 * to a one-shot callback, and requests the write-system-settings permission through a LiveData. In
 * onCreate, any activity other than the package's launcher activity checks
 * AppUtils.mustHavePermissions and restarts the app if one is missing. Both setContentView
 * overloads call initLoadingSpinner, so the spinner comes from whichever layout was set last. A
 * caller registers a PermissionsCallback with setPermissionsCallback before requesting
 * permissions; onRequestPermissionsResult then calls exactly one of its methods and clears it.
 * requestWriteSystemSettings opens the system settings screen, and onActivityResult later pushes
 * the outcome into the LiveData it returned.
 */
package com.velsavia.learnenglish.util;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;

import com.bumptech.glide.Glide;
import com.velsavia.learnenglish.R;
import com.velsavia.learnenglish.permissions.PermissionsUtils;
import com.dralevo.ads.NbbAppOpenAd;
import com.dralevo.log.NbbLog;
import com.dralevo.util.SingleLiveEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.drakeet.support.toast.ToastCompat;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Matched in onActivityResult to recognise the return from the write-settings screen.
     */
    private static final int REQUEST_CODE_WRITE_SYSTEM = 14;

    /**
     * One-shot: cleared after each outcome it receives, and in onDestroy.
     */
    private PermissionsCallback permissionsCallback;
    /**
     * Exists only between onCreate and onDestroy, which is why onActivityResult checks it for
     * null.
     */
    private SingleLiveEvent<Boolean> canWriteSystemSettingsLiveData;

    private interface WriteSystemSettingsCallback {
    }

    /**
     * When a subclass sets this to false, back presses are ignored while the spinner is visible.
     */
    protected boolean loadingCancelable = true;

    protected View loadingSpinner;



    /**
     * If the layout has no loadingSpinner view, nothing is set up and the back-press check treats
     * the screen as never loading.
     */
    private void initLoadingSpinner() {
        loadingSpinner = findViewById(R.id.loadingSpinner);
        if (loadingSpinner != null) {
            loadingSpinner.setVisibility(View.GONE);
            ImageView iv=findViewById(R.id.imgProcessing);
            LinearLayout linS=findViewById(R.id.linSpinner);
            Glide.with(this).load(R.drawable.processing).into(iv);;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is ignored; the real state is read from Settings.System.canWrite.
        if (requestCode == REQUEST_CODE_WRITE_SYSTEM) {
            boolean canModify = android.provider.Settings.System.canWrite(this);
            if (canWriteSystemSettingsLiveData != null)
                canWriteSystemSettingsLiveData.setValue(canModify);
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through when there is no spinner, the spinner is hidden, or loading is
        // cancelable; otherwise the press is swallowed.
        if ((loadingSpinner == null) || (loadingSpinner.getVisibility() != View.VISIBLE) || loadingCancelable) {
            super.onBackPressed();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Live datas
        canWriteSystemSettingsLiveData = new SingleLiveEvent<>();

        // Compares this activity with the launcher component of its own package; only non-launcher
        // activities run the permission check.
        ComponentName cn = this.getPackageManager().getLaunchIntentForPackage(this.getPackageName()).getComponent();
        if (getComponentName().compareTo(cn) != 0) {
            if (!PermissionsUtils.areAllPermissionsGranted(this, AppUtils.mustHavePermissions)) {
                NbbLog.i("PermissionCheck", "Not grant mustHavePermissions, restartAppMainActivity now");
                AppUtils.restartApp(this);
            }
        } else {
            NbbLog.i("PermissionCheck", "This is MainActivity's BaseActivity");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        permissionsCallback = null;
        canWriteSystemSettingsLiveData = null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // When all are granted, onGranted runs and the callback is cleared, so the branches below
        // no longer call anything.
        if (PermissionsUtils.areAllPermissionsGranted(this, permissions)) {
            if (permissionsCallback != null) {
                permissionsCallback.onGranted();
                permissionsCallback = null;
            }
        }

        List<String> deniedPermissions = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                deniedPermissions.add(permissions[i]);
            }
        }
        List<String> stillDeniedPermissions = new ArrayList<>();
        // After a denial, a false rationale flag means the user chose not to be asked again.
        List<String> deniedDontShowAgainPermissions = new ArrayList<>();
        for (String deniedPermission : deniedPermissions) {
            if (!shouldShowRequestPermissionRationale(deniedPermission)) {
                deniedDontShowAgainPermissions.add(deniedPermission);
            }
        }
        Collections.addAll(stillDeniedPermissions, deniedDontShowAgainPermissions.toArray(new String[]{}));

        // One denied permission that can still show a rationale wins: for example, one
        // rationale-able denial plus one never-ask-again denial gives only onRationaleRequired.
        for (String deniedPermission : deniedPermissions) {
            if (!stillDeniedPermissions.contains(deniedPermission)) {
                if (permissionsCallback != null) {
                    permissionsCallback.onRationaleRequired();
                    permissionsCallback = null;
                    return;
                }
            }
        }

        // Reached when every denied permission is never-ask-again; they are passed on together.
        if (permissionsCallback != null) {
            permissionsCallback.onPermanentlyDenied(stillDeniedPermissions.toArray(new String[]{}));
            permissionsCallback = null;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        initLoadingSpinner();
    }

    /**
     * If writing is already allowed, true is set at once; otherwise the system screen for this
     * package opens and the value arrives later through onActivityResult. setValue must run on the
     * main thread.
     */
    public LiveData requestWriteSystemSettings() {
        boolean canModify = android.provider.Settings.System.canWrite(this);

        if (canModify) {
            canWriteSystemSettingsLiveData.setValue(true);
        } else {
            Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, REQUEST_CODE_WRITE_SYSTEM);
            NbbAppOpenAd.setOverlookNextAd();
            ToastCompat.makeText(this, R.string.please_grant_permission, Toast.LENGTH_SHORT).show();
        }
        return canWriteSystemSettingsLiveData;
    }


    /**
     * Only one callback is kept, so a later call replaces a pending one.
     */
    public void setPermissionsCallback(PermissionsCallback permissionsCallback) {
        this.permissionsCallback = permissionsCallback;
    }

    /**
     * For each permission result, while a callback is set, at most one of these methods is called.
     */
    public interface PermissionsCallback {

        void onRationaleRequired();

        void onGranted();

        void onPermanentlyDenied(String[] deniedPermissions);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        initLoadingSpinner();

    }

}
