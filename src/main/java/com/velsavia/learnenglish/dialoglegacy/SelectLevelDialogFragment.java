/*
 * Shows a full-screen list of vocabulary tiers and reports the chosen tier through NbbEvent2 when
 * the dialog goes away. onCreateDialog reads the event id from the arguments and seeds
 * selectedTier with the tier saved in AppPref. The adapter fills one button per tier, and a tap
 * overwrites selectedTier and dismisses. onDismiss is the only place the result leaves the
 * fragment, so the close icon or a back press reports whatever tier was saved before, which may be
 * empty.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.velsavia.learnenglish.R;
import com.velsavia.learnenglish.core.NbbWordUtils;
import com.velsavia.learnenglish.util.AppPref;
import com.dralevo.util.NbbEvent2;

public class SelectLevelDialogFragment extends DialogFragment {

    public static String TAG = "SelectLevelDialogFragment";


    public static final String ARG_PARAM_EVENT_ID = "event_id";

    /**
     * Event ID
     */
    private String eventId;

    /**
     * Holds the tier to report on dismiss; it is replaced by the stored preference in
     * onCreateDialog and then by any tapped row.
     */
    private String selectedTier = "";


    public SelectLevelDialogFragment() {
        // Required empty public constructor
    }


    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        if (getArguments() != null) {

            // Stays null when no arguments were supplied, and that null is then passed on as the
            // event id.
            eventId = getArguments().getString(ARG_PARAM_EVENT_ID);


        }

        Dialog dialog = new Dialog(requireContext());

        // must be a no title dialog
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // background drawable is transparent
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // layout for the dialog
        dialog.setContentView(R.layout.select_level_dialog);
        // custom width and height = match parent
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Views are looked up through the dialog's content view because this fragment builds its
        // own Dialog here.
        View root = (View) dialog.findViewById(R.id.dialog_container);

        AppCompatImageView imgClose = (AppCompatImageView) root.findViewById(R.id.subFastScrollerImgClose);

        selectedTier = AppPref.getInstance(requireContext()).getVocabularyTier();

        // the dialog can only be closed without a choice once a tier has been set
        if (selectedTier.isEmpty()) {
            imgClose.setVisibility(View.GONE);
        } else {
            imgClose.setVisibility(View.VISIBLE);
        }

        imgClose.setOnClickListener(view -> onCloseClicked(view));

        RecyclerView recyclerView = (RecyclerView) root.findViewById(R.id.recyclerViewLevels);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(new LevelAdapter());

        return dialog;

    }

    private class LevelAdapter extends RecyclerView.Adapter<LevelsViewHolder> {

        @Override
        public LevelsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vocabulary_level_row_item, parent, false);

            return new LevelsViewHolder(view);
        }

        @Override
        public void onBindViewHolder(LevelsViewHolder holder, int position) {

            // VOCABULARY_TIER and VOCAB_TIER_RES_ID are read at the same position, so the label
            // array needs at least as many entries as the tier array that sizes the list; for
            // example, row 0 shows the string resource at index 0 and reports VOCABULARY_TIER[0].
            String vocTier = NbbWordUtils.VOCABULARY_TIER[position];

            String vocTierLevel = getString(NbbWordUtils.VOCAB_TIER_RES_ID[position]);

            holder.btnLevel.setText(vocTierLevel);

            holder.btnLevel.setOnClickListener(view -> {

                selectLevel(vocTier, view);

            });

        }

        private void selectLevel(String tier, View view) {

            // Only changes the field; the value is published later by onDismiss, which
            // dismissAllowingStateLoss triggers.
            selectedTier = tier;

            dismissAllowingStateLoss();

        }

        @Override
        public int getItemCount() {
            return NbbWordUtils.VOCABULARY_TIER.length;
        }
    }

    private static class LevelsViewHolder extends RecyclerView.ViewHolder {

        private final MaterialButton btnLevel;

        public LevelsViewHolder(View itemView) {
            super(itemView);

            // The row layout's root view must itself be a MaterialButton, otherwise this cast
            // throws.
            btnLevel = (MaterialButton) itemView;
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        // Runs after a tier tap, the close icon or a back press alike, so each of those paths
        // sends an event with the current selectedTier.
        NbbEvent2.getInstance().setEvent(eventId, selectedTier);

    }

    private void onCloseClicked(View view) {
        dismissAllowingStateLoss();
    }
}
