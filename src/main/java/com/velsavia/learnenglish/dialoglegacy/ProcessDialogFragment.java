/*
 * Shows a progress message with a spinner and lets callers show, update or remove the instance
 * registered under TAG. showOrUpdate either rewrites the message and cancelable flag of the
 * instance already in the FragmentManager, or creates a new one from arguments. dismissLoading
 * removes it. When it closes, onDismiss sends RESULT_CANCEL on NbbEvent under TAG if the user
 * cancelled it, otherwise RESULT_OK.
 */
package com.velsavia.learnenglish.dialoglegacy;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.velsavia.learnenglish.R;
import com.velsavia.learnenglish.viewmodel.NbbEvent;

public class ProcessDialogFragment extends DialogFragment {
    public static String TAG = ProcessDialogFragment.class.getSimpleName();

    /**
     * When true, the window fills the screen and the spinner container loses its background.
     */
    public static final String ARG_PARAM_FULLSCREEN = "fullscreen";
    public static final String ARG_PARAM_MESSAGE = "message";
    public static final String ARG_PARAM_CANCELABLE = "cancelable";

    public ProcessDialogFragment() {
        // Required empty public constructor
    }

    public static final int RESULT_CANCEL = -1;
    public static final int RESULT_OK = 0;

    /**
     * Stays RESULT_OK when the dialog is dismissed from code; only a user cancel changes it.
     */
    private int userOption = RESULT_OK;

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);

        userOption = RESULT_CANCEL;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Defaults used when no arguments are set: an empty message, normal size and not
        // cancelable.
        String message = "";
        boolean fullscreen = false;
        boolean cancelable = false;

        Bundle arguments = getArguments();
        if (arguments != null) {
            fullscreen = arguments.getBoolean(ARG_PARAM_FULLSCREEN);
            message = arguments.getString(ARG_PARAM_MESSAGE);
            cancelable = arguments.getBoolean(ARG_PARAM_CANCELABLE);
        }

        Dialog dialog = new Dialog(requireContext());

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.process_dialog);
        if (fullscreen)
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        View dialogContainer = dialog.findViewById(R.id.dialog_container);
        TextView txtMessage = dialogContainer.findViewById(R.id.txtMessage);
        LinearLayout linSpinner = dialogContainer.findViewById(R.id.linSpinner);

        txtMessage.setText(message);
        if (fullscreen)
            linSpinner.setBackgroundResource(0);

        // Set on the fragment, so cancel behaviour follows the argument even when the fragment is
        // rebuilt from its arguments.
        setCancelable(cancelable);

        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        NbbEvent locationsDialogViewModel = new ViewModelProvider(requireActivity()).get(NbbEvent.class);
        locationsDialogViewModel.sendIntEvent(TAG, userOption);
    }

    public static void dismissLoading(FragmentManager fragmentManager) {
        // Does nothing when no fragment is registered under TAG.
        DialogFragment lastLoadingDialog = (ProcessDialogFragment) fragmentManager.findFragmentByTag(ProcessDialogFragment.TAG);
        if (lastLoadingDialog != null)
            lastLoadingDialog.dismissAllowingStateLoss();
    }

    public static void showOrUpdate(FragmentManager fragmentManager, String message, boolean cancelable, boolean showTextOnImage) {
        DialogFragment lastLoadingDialog = (ProcessDialogFragment) fragmentManager.findFragmentByTag(ProcessDialogFragment.TAG);

        if (lastLoadingDialog != null) {
            // The dialog may not exist yet if the fragment is added but not created; in that case
            // only the cancelable flag changes and the new message is dropped.
            Dialog lastLoadingCompleteDialog = lastLoadingDialog.getDialog();

            if (lastLoadingCompleteDialog != null) {
                TextView txtMessage = lastLoadingCompleteDialog.findViewById(R.id.txtMessage);
                txtMessage.setText(message);
            }

            lastLoadingDialog.setCancelable(cancelable);
        } else {
            Bundle arguments = new Bundle();
            // showTextOnImage is passed through as the fullscreen flag.
            arguments.putBoolean(ARG_PARAM_FULLSCREEN, showTextOnImage);
            arguments.putString(ARG_PARAM_MESSAGE, message);
            arguments.putBoolean(ARG_PARAM_CANCELABLE, cancelable);

            ProcessDialogFragment locationsDialogFragment = new ProcessDialogFragment();
            locationsDialogFragment.setArguments(arguments);
            locationsDialogFragment.setCancelable(cancelable);

            // showNow commits the transaction immediately, so a later showOrUpdate or
            // dismissLoading call already finds this instance by TAG.
            locationsDialogFragment.showNow(fragmentManager, ProcessDialogFragment.TAG);

        }
    }
}
