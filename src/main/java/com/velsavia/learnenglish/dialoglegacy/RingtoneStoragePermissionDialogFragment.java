/*
 * Requests the two grants needed to store a ringtone, write-system-settings and then audio read
 * access. The permit button asks the host BaseActivity for the settings grant through a LiveData.
 * A true value triggers the runtime audio request, and a false one shows a toast. A permanent
 * denial leads to a settings route. onDismiss checks both grants directly and sends RESULT_GRANTED
 * only when both hold, under the event id from the arguments. The host activity must be a
 * BaseActivity, or the cast in onPermitClicked fails.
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
import com.velsavia.learnenglish.R;
import com.velsavia.learnenglish.permissions.MiUiPermissionUtil;
import com.velsavia.learnenglish.permissions.PermissionsUtils;
import com.velsavia.learnenglish.permissions.RomUtils;
import com.velsavia.learnenglish.util.AppUtils;
import com.velsavia.learnenglish.util.BaseActivity;
import com.velsavia.learnenglish.viewmodel.NbbEvent;

import me.drakeet.support.toast.ToastCompat;

public class RingtoneStoragePermissionDialogFragment extends DialogFragment {
    public static String TAG = RingtoneStoragePermissionDialogFragment.class.getSimpleName();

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

    void requestStoragePermission() {
        // Reached only after the write-settings grant; a grant here dismisses, and the combined
        // check happens in onDismiss.
        PermissionsUtils.requestPermissionsWithCallback(requireActivity(), AppUtils.audioReadPermissions, new BaseActivity.PermissionsCallback() {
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
        // When RomUtils.isMiui() returns true, the ROM-specific permission screen opens in place
        // of the alert.
        if (RomUtils.isMiui()) {
            MiUiPermissionUtil.openMiuiPermissionSettings(requireContext());
            return;
        }

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireContext());
        dialogBuilder.setMessage(getResources().getString(R.string.store_ringtone_permission_description));
        // Not cancelable, so the user must choose one of the buttons.
        dialogBuilder.setCancelable(false);

        dialogBuilder.setPositiveButton("Permit Manually", (dialog, which) -> {
            dialog.dismiss();

            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package URI points the app-details settings screen at this app.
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
        // The system-settings write permission is requested first; storage access follows once it is granted
        LiveData<Boolean> modifySystemsSettings = ((BaseActivity) requireActivity()).requestWriteSystemSettings();

        // Clearing earlier observers from this fragment keeps repeated taps from stacking
        // callbacks that would each request storage again.
        modifySystemsSettings.removeObservers(this);
        modifySystemsSettings.observe(this, granted -> {
            // For example, denying write access leaves audio access unrequested, and closing then
            // reports RESULT_NOT_GRANTED.
            if (!granted) {
                ToastCompat.makeText(requireActivity(), R.string.please_grant_permission, Toast.LENGTH_SHORT).show();
            } else {
                requestStoragePermission();
            }
        });
    }
    //endregion

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without arguments, eventId stays null and is passed to onDismiss's event as is.
        if (getArguments() != null)
            eventId = getArguments().getString(ARG_PARAM_EVENT_ID);

        Dialog dialog = new Dialog(requireContext());

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.ringtone_storage_permission_dialog);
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

        // Checked here rather than tracked from callbacks, so grants made in the settings screen
        // also count.
        boolean canWrite = Settings.System.canWrite(requireContext());

        NbbEvent nbbEvent = new ViewModelProvider(requireActivity()).get(NbbEvent.class);
        // Both grants are required; write access alone, or audio access alone, gives
        // RESULT_NOT_GRANTED.
        if (canWrite && PermissionsUtils.areAllPermissionsGranted(requireContext(), AppUtils.audioReadPermissions))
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
