/*
 * Lists the translation target languages as buttons and stores the one the user taps as the
 * preferred language. The adapter reads NbbWordUtils.TARGET_TRANS_LANGUAGE_ARRAY for both the row
 * count and the labels. Each button writes its code through NbbWordUtils.setUserPreferredLanCode.
 * Selecting does not close the dialog. On any dismissal RESULT_OK is sent on NbbEvent under TAG,
 * so listeners read the saved preference rather than a value in the event.
 */
package com.velsavia.learnenglish.dialoglegacy;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.velsavia.learnenglish.R;
import com.velsavia.learnenglish.core.NbbWordUtils;
import com.velsavia.learnenglish.viewmodel.NbbEvent;

public class SelectLanguageDialogFragment extends DialogFragment {
    public static String TAG = SelectLanguageDialogFragment.class.getSimpleName();

    public static final int RESULT_OK = 0;

    public SelectLanguageDialogFragment() {
        // Required empty public constructor
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_language_dialog);
        // Fills the whole screen; the list scrolls vertically inside it.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        View dialogContainer = dialog.findViewById(R.id.dialog_container);
        RecyclerView recyclerViewLanguage = dialogContainer.findViewById(R.id.recyclerViewLanguage);
        recyclerViewLanguage.setLayoutManager(new LinearLayoutManager(requireContext()));

        LanguageAdapter languageAdapter = new LanguageAdapter();
        recyclerViewLanguage.setAdapter(languageAdapter);

        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        NbbEvent userEventViewModel = new ViewModelProvider(requireActivity()).get(NbbEvent.class);
        // Always RESULT_OK, whether or not a language was picked.
        userEventViewModel.sendIntEvent(TAG, RESULT_OK);
    }

    private static class LanguageViewHolder extends RecyclerView.ViewHolder {
        private final MaterialButton btnLanguage;

        public LanguageViewHolder(@NonNull View itemView) {
            super(itemView);

            // The row layout's root view must be a MaterialButton, otherwise this cast throws.
            btnLanguage = (MaterialButton) itemView;
        }
    }

    private class LanguageAdapter extends RecyclerView.Adapter<LanguageViewHolder> {

        /**
         * Saves at once, so each tap overwrites the previous choice and closing the dialog keeps
         * the last one tapped.
         */
        private void setLanguage(String selectedLanguageCode, View v) {
            NbbWordUtils.setUserPreferredLanCode(requireContext(), selectedLanguageCode);
        }

        @Override
        public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
            String languageCode = NbbWordUtils.TARGET_TRANS_LANGUAGE_ARRAY[position];
            // The raw code from the array is used as the button label.
            holder.btnLanguage.setText(NbbWordUtils.TARGET_TRANS_LANGUAGE_ARRAY[position]);

            holder.btnLanguage.setOnClickListener(view -> setLanguage(languageCode, view));
        }

        @NonNull
        @Override
        public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated against the parent without attaching, because the RecyclerView adds the row
            // itself.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.vocabulary_language_row_item, parent, false);
            return new LanguageViewHolder(itemView);
        }

        @Override
        public int getItemCount() {
            // One row per entry in the array, so the list grows and shrinks with it.
            return NbbWordUtils.TARGET_TRANS_LANGUAGE_ARRAY.length;
        }
    }
}
