/*
 * Offers a bottom sheet to set a wallpaper, clear the existing one, or cancel, and posts the
 * choice code to the activity-scoped NbbEvent view model under the event id supplied in the
 * arguments. Each button stores its code in userOption and dismisses. onDismiss is where the code
 * is sent, so every way of closing the sheet produces a result.
 */
package com.velsavia.learnenglish.dialoglegacy;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.velsavia.learnenglish.R;
import com.velsavia.learnenglish.viewmodel.NbbEvent;

public class SetAsWallpaperOrClearExistingDialogFragment extends BottomSheetDialogFragment {

    public static final String TAG = "SetAsWallpaperOrClearExistingDialogFragment";

    public static final String ARG_PARAM_EVENT_ID = "event_id";

    /**
     * Event ID
     */
    private String eventId;

    /**
     * Defaults to cancel, so closing the sheet without a button press reports -1.
     */
    private int userOption = RESULT_CANCEL;

    /**
     * These codes differ from the same-named ones in SetAsBottomDialogFragment, where the
     * wallpaper code is 1, so receivers must compare against this class's constants.
     */
    public static final int RESULT_SET_AS_HOME_WALLPAPER = 0;

    public static final int RESULT_CLEAR_HOME_WALLPAPER = 1;

    public static final int RESULT_CANCEL = -1;


    public SetAsWallpaperOrClearExistingDialogFragment() {
        // Required empty public constructor
    }


    @Override
    @Nullable
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        if (getArguments() != null) {

            // Without arguments eventId stays null, and the result is sent under a null id.
            eventId = this.getArguments().getString(ARG_PARAM_EVENT_ID);

        }

        BottomSheetDialog dialog = new BottomSheetDialog(requireContext());

        dialog.setContentView(R.layout.fragment_set_as_wallpaper_or_clear_existing_bottom_dialog);

        View root = dialog.findViewById(R.id.dialog_container);

        MaterialButton btnSetAsWallpaper = (MaterialButton) root.findViewById(R.id.btnSetAsWallpaper);

        MaterialButton btnClearExisting = (MaterialButton) root.findViewById(R.id.btnClearExisting);

        MaterialButton btnCancel = (MaterialButton) root.findViewById(R.id.btnCancel);


        btnSetAsWallpaper.setOnClickListener(view -> onSetAsWallpaperClicked(view));

        btnClearExisting.setOnClickListener(view -> onClearExistingClicked(view));

        btnCancel.setOnClickListener(view -> onCancelClicked(view));


        return dialog;

    }


    private void onSetAsWallpaperClicked(View view) {
        userOption = RESULT_SET_AS_HOME_WALLPAPER;
        dismissAllowingStateLoss();
    }

    private void onClearExistingClicked(View view) {
        userOption = RESULT_CLEAR_HOME_WALLPAPER;
        dismissAllowingStateLoss();
    }

    private void onCancelClicked(View view) {
        userOption = RESULT_CANCEL;
        dismissAllowingStateLoss();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);

        // Cancelling by back press or by tapping outside resets the choice before onDismiss
        // reports it.
        userOption = RESULT_CANCEL;

    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        NbbEvent nbbEvent = new ViewModelProvider(requireActivity()).get(NbbEvent.class);

        nbbEvent.sendIntEvent(eventId, userOption);

    }
}
