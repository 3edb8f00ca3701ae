/*
 * Asks the user to confirm hiding a banner, with an option never to be asked again, and reports
 * the choice to the host activity. The button handlers and onCancel only record a result code in
 * userOption. onDismiss runs however the dialog closes and publishes that code through the
 * activity-scoped NbbEvent under TAG, so listeners get one result each time the dialog is shown.
 */
package com.velsavia.learnenglish.dialoglegacy;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
import com.velsavia.learnenglish.R;
import com.velsavia.learnenglish.viewmodel.NbbEvent;

public class CriticalBannerCloseConfirmationDialogFragment extends DialogFragment {
    public static String TAG = CriticalBannerCloseConfirmationDialogFragment.class.getSimpleName();

    public static final int RESULT_CONFIRM = 0;
    public static final int RESULT_CONFIRM_WITH_NEVER_SHOW_AGAIN = 1;
    public static final int RESULT_CANCEL = 2;

    /**
     * Starts as RESULT_CANCEL so that any close that does not go through the hide button reports a
     * cancel.
     */
    private int userOption = RESULT_CANCEL;

    public CriticalBannerCloseConfirmationDialogFragment() {
        // Required empty public constructor
    }

    private void onConfirmClicked(AppCompatCheckBox chkNeverAskAgain, View view) {
        // The checkbox is read only at click time, so ticking it and then pressing cancel still
        // sends RESULT_CANCEL.
        if (chkNeverAskAgain.isChecked())
            userOption = RESULT_CONFIRM_WITH_NEVER_SHOW_AGAIN;
        else
            userOption = RESULT_CONFIRM;

        dismiss();
    }

    private void onCancelClicked(View view) {
        userOption = RESULT_CANCEL;
        dismiss();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // A back press or an outside touch cancels the dialog before it is dismissed, so the value
        // set here is what onDismiss sends.
        userOption = RESULT_CANCEL;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.confirm_battery_banner_dialog);
        // The window fills the screen over a transparent background, so the layout draws its own
        // card.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        View dialogContainer = dialog.findViewById(R.id.dialog_container);
        AppCompatCheckBox chkNeverAskAgain = dialogContainer.findViewById(R.id.chkNeverAskAgain);
        MaterialButton btnHide = dialogContainer.findViewById(R.id.btnHide);
        MaterialButton btnCancel = dialogContainer.findViewById(R.id.btnCancel);

        btnHide.setOnClickListener(view -> onConfirmClicked(chkNeverAskAgain, view));
        btnCancel.setOnClickListener(this::onCancelClicked);

        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        // Scoped to the activity, so observers in the host receive the same NbbEvent instance.
        NbbEvent userEventViewModel = new ViewModelProvider(requireActivity()).get(NbbEvent.class);
        userEventViewModel.sendIntEvent(TAG, userOption);
    }
}
