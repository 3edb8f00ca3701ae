/*
 * Explains why photo and video read access is needed, requests it, and then reports whether it was
 * granted. Tapping the button calls PermissionsUtils with AppUtils.photoVideoReadPermissions. A
 * grant dismisses the dialog, and a permanent denial opens a settings route instead. The result is
 * not taken from the callbacks: onDismiss checks the actual permission state, so granting from the
 * settings screen and then closing also reports RESULT_GRANTED. The code is sent on NbbEvent under
 * the event id from the arguments, not under TAG.
 */
package com.velsavia.learnenglish.dialoglegacy;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
import com.velsavia.learnenglish.R;
import com.velsavia.learnenglish.permissions.MiUiPermissionUtil;
import com.velsavia.learnenglish.permissions.PermissionsUtils;
import com.velsavia.learnenglish.permissions.RomUtils;
import com.velsavia.learnenglish.util.AppUtils;
import com.velsavia.learnenglish.util.BaseActivity;
import com.velsavia.learnenglish.viewmodel.NbbEvent;

public class PhotoVideoStoragePermissionDialogFragment extends DialogFragment {
    public static String TAG = PhotoVideoStoragePermissionDialogFragment.class.getSimpleName();

    /**
     * Argument key for the id under which onDismiss publishes its result.
     */
    public static final String ARG_PARAM_EVENT_ID = "event_id";

    public static final int RESULT_GRANTED = 0;
    public static final int RESULT_NOT_GRANTED = -1;

    private int userOption = RESULT_NOT_GRANTED;

    private static final int MIUI_STEP_INDEX = 3;

    private MaterialButton btnStoragePermission;

    private final Handler handler = new Handler();
    private String eventId;

    private void requestStoragePermission() {
        // The callback only reacts to the outcome and stores no result, because onDismiss rechecks
        // the permissions itself.
        PermissionsUtils.requestPermissionsWithCallback(requireActivity(), AppUtils.photoVideoReadPermissions, new BaseActivity.PermissionsCallback() {
            @Override
            public void onRationaleRequired() {

            }

            @Override
            public void onGranted() {
                // Dismissing while allowing state loss avoids an exception if the fragment state
                // was already saved when this callback runs.
                dismissAllowingStateLoss();
            }

            @Override
            public void onPermanentlyDenied(String[] permanentlyDeniedPermissions) {
                showManualPermissionDialog();
            }
        });
    }

    private void showManualPermissionDialog() {
        // When RomUtils.isMiui() returns true, the ROM-specific permission screen opens and no
        // alert is shown.
        if (RomUtils.isMiui()) {
            MiUiPermissionUtil.openMiuiPermissionSettings(requireContext());
            return;
        }

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireContext());
        dialogBuilder.setMessage(getResources().getString(R.string.permission_info_storage_desc));
        // Not cancelable, so the user must pick one of the two buttons.
        dialogBuilder.setCancelable(false);

        dialogBuilder.setPositiveButton("Permit Manually", (dialog, which) -> {
            dialog.dismiss();

            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // A package URI carrying this app's package name makes the app-details settings screen
            // open on this app.
            Uri uri = Uri.fromParts("package", requireActivity().getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
        });
        dialogBuilder.setNegativeButton("Cancel", null);
        dialogBuilder.show();
    }

    //region View Clicked Methods
    private void onCloseClicked(View view) {
        dismissAllowingStateLoss();
    }

    private void onPermitClicked(View view) {
        requestStoragePermission();
    }
    //endregion

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without arguments, eventId stays null and that null is what onDismiss passes as the
        // event id.
        if (getArguments() != null)
            eventId = getArguments().getString(ARG_PARAM_EVENT_ID);

        Dialog dialog = new Dialog(requireContext());

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.photo_storage_permission_dialog);
        // Full width, but only as tall as its content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        View dialogContainer = dialog.findViewById(R.id.dialog_container);
        btnStoragePermission = dialogContainer.findViewById(R.id.btnStoragePermission);
        ImageView subFastScrollerImgClose = dialogContainer.findViewById(R.id.subFastScrollerImgClose);

        subFastScrollerImgClose.setOnClickListener(this::onCloseClicked);

        btnStoragePermission.setOnClickListener(this::onPermitClicked);

        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        handler.removeCallbacksAndMessages(null);
        NbbEvent nbbEvent = new ViewModelProvider(requireActivity()).get(NbbEvent.class);
        // Granted only when every permission in the set is held; a partial grant reports
        // RESULT_NOT_GRANTED.
        if (PermissionsUtils.areAllPermissionsGranted(requireContext(), AppUtils.photoVideoReadPermissions))
            userOption = RESULT_GRANTED;
        else
            userOption = RESULT_NOT_GRANTED;

        nbbEvent.sendIntEvent(eventId, userOption);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
