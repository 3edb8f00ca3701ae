/*
 * Offers a bottom sheet with caller-show, wallpaper and cancel choices, and posts the chosen code
 * to the activity-scoped NbbEvent view model under this class's TAG. The arguments decide whether
 * the wallpaper button is hidden and whether the sheet can be cancelled. The caller-show choice
 * completes only after BaseActivity reports that the write-system-settings permission was granted.
 * Every other path records its code in userOption and dismisses, and onDismiss sends it.
 */
package com.velsavia.learnenglish.dialoglegacy;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.velsavia.learnenglish.R;
import com.velsavia.learnenglish.util.BaseActivity;
import com.velsavia.learnenglish.viewmodel.NbbEvent;

import me.drakeet.support.toast.ToastCompat;

public class SetAsBottomDialogFragment extends BottomSheetDialogFragment {

    public static final String TAG = "SetAsBottomDialogFragment";

    public static final String ARG_PARAM_CANCELABLE = "cancelable";

    private static final String ARG_PARAM_THEME_TYPE = "type";

    public static final int RESULT_SET_AS_CALLER_SHOW = 0;

    public static final int RESULT_SET_AS_HOME_WALLPAPER = 1;

    public static final int RESULT_CANCEL = -1;

    /**
     * Starts at RESULT_CANCEL's value, so a dismissal without any choice reports -1.
     */
    int userOption = -1;

    public SetAsBottomDialogFragment() {
        // Required empty public constructor
    }


    @Override
    @Nullable
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        boolean isLiveWall = false;

        boolean isCancelable = false;

        if (getArguments() != null) {

            // Missing keys read as false, so with no arguments the wallpaper button shows and the
            // sheet cannot be cancelled.
            isLiveWall = this.getArguments().getBoolean(ARG_PARAM_THEME_TYPE);

            isCancelable = getArguments().getBoolean(ARG_PARAM_CANCELABLE);
        }

        BottomSheetDialog dialog = new BottomSheetDialog(requireContext());

        dialog.setContentView(R.layout.fragment_set_as_bottom_dialog);

        View root = dialog.findViewById(R.id.dialog_container);

        AppCompatButton btnSetAsWallpaper = (AppCompatButton) root.findViewById(R.id.btnSetAsWallpaper);

        AppCompatButton btnSetAsCallerShow = (AppCompatButton) root.findViewById(R.id.btnSetCallerShow);

        AppCompatButton btnCancel = (AppCompatButton) root.findViewById(R.id.btnCancelDialog);

        if (isLiveWall) {
            btnSetAsWallpaper.setVisibility(View.GONE);
        }

        btnSetAsCallerShow.setOnClickListener(view1 -> {

            requestWallpaperPermission(view1);
        });

        btnSetAsWallpaper.setOnClickListener(view1 -> {
            onSetAsWallpaperClicked(view1);
        });

        btnCancel.setOnClickListener(view1 -> {
            onCancelClicked(view1);
        });

        setCancelable(isCancelable);

        return dialog;

    }

    private void requestWallpaperPermission(View view) {

        // Requires the host activity to be a BaseActivity, since the cast fails otherwise.
        LiveData<Boolean> liveData = ((BaseActivity) requireActivity()).requestWriteSystemSettings();

        // If the activity hands back the same LiveData on a later tap, this drops the observer
        // from the earlier tap so that only one callback reacts to the result.
        liveData.removeObservers(SetAsBottomDialogFragment.this);

        // With the fragment as owner, delivery stops once the fragment is destroyed. A denial
        // leaves the sheet open with a toast, so the user can retry or pick another option.
        liveData.observe(SetAsBottomDialogFragment.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean granted) {
                if (granted) {
                    userOption = RESULT_SET_AS_CALLER_SHOW;
                    dismissAllowingStateLoss();
                } else {
                    ToastCompat.makeText(requireActivity(), R.string.please_grant_permission, Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    private void onSetAsWallpaperClicked(View view) {
        userOption = RESULT_SET_AS_HOME_WALLPAPER;
        dismissAllowingStateLoss();
    }

    private void onCancelClicked(View view) {
        userOption = RESULT_CANCEL;
        dismissAllowingStateLoss();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);

        // onCancel runs before onDismiss when the sheet is cancelled, so the value sent in that
        // case is RESULT_CANCEL.
        userOption = RESULT_CANCEL;


    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        // The view model is scoped to the activity, so the host screen receives the result even
        // though this fragment is being torn down; the event id is this class's TAG rather than an
        // argument.
        NbbEvent nbbEvent = new ViewModelProvider(requireActivity()).get(NbbEvent.class);

        nbbEvent.sendIntEvent(SetAsBottomDialogFragment.TAG, userOption);

    }
}
