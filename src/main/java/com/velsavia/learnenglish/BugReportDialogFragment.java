/*
 * Shows a bottom-sheet dialog where the user ticks checkbox reasons for a bug report. The host,
 * either the parent fragment or the activity, receives the results through OnDialogActionListener.
 * It is picked in onAttach and cleared in onDetach. Tapping OK turns each checked box's label into
 * a reason key and sends the list under RESULT_REASON_LIST. Any dismissal, including after OK,
 * also sends a "dismiss" action with no data. show2 opens the dialog only when no live copy is
 * already added and the manager can still commit.
 */
package com.velsavia.learnenglish;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.velsavia.learnenglish.databinding.FragmentBugReportDialogBinding;
import com.dralevo.log.NbbLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BugReportDialogFragment extends BottomSheetDialogFragment {
	public static final String TAG = "BugReportDialogFragment";

	// args result
	public static final String RESULT_REASON_LIST = "reasonList";

	private FragmentBugReportDialogBinding _binding; // must be set to null in onDestroy

	/**
	 * Callbacks are skipped while this is null, so no result reaches a host after onDetach.
	 */
	private OnDialogActionListener listener;

	/////////////////////////////////////////////////////////////////////////////////
	//
	// Private Methods
	//
	/////////////////////////////////////////////////////////////////////////////////

	private List<String> getCheckedReasons(LinearLayout list) {
		// get reasons
		List<String> reasonList = new ArrayList<>();

		// Only direct children are checked, and children that are not checkboxes are skipped, so
		// checkboxes nested inside another layout are not read.
		for (int i = 0; i < list.getChildCount(); i++) {
			View child = list.getChildAt(i);

			if (!(child instanceof CheckBox)) {
				continue;
			}

			CheckBox checkBox = (CheckBox) child;

			if (!checkBox.isChecked()) {
				continue;
			}

			String text = checkBox.getText().toString();
			// Each space becomes an underscore, and lowercasing uses the default locale. For
			// example, "Wrong Meaning" becomes "wrong_meaning", and two spaces in a row give two
			// underscores.
			String reason = text.toLowerCase().replace(" ", "_");

			reasonList.add(reason);
		}

		return reasonList;
	}

	private void onOkClicked(View view) {
		// Reasons are read while the binding is still set, before dismissal starts.
		List<String> reasonList = getCheckedReasons(_binding.reasonCheckBoxList);

		if (listener != null) {
			listener.onDialogAction(TAG, RESULT_REASON_LIST, reasonList);
		}

		// After this, onDismiss sends a second callback, "dismiss", so the host sees the reason
		// list first. Dismissing while allowing state loss does not throw if the host state was
		// already saved.
		dismissAllowingStateLoss();
	}

	private void onCloseClicked(View view) {
		dismissAllowingStateLoss();
	}

	/////////////////////////////////////////////////////////////////////////////////
	//
	// Public Methods
	//
	/////////////////////////////////////////////////////////////////////////////////

	public static BugReportDialogFragment newInstance() {

		// no argument
		Bundle args = new Bundle();

		// set arguments
		BugReportDialogFragment fragment = new BugReportDialogFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Returns true only when a new dialog was committed. It returns false if a copy is already
	 * showing, if the manager's state is saved, or if show throws IllegalStateException.
	 */
	public static boolean show2(FragmentManager fm) {
		BugReportDialogFragment dialog =
				(BugReportDialogFragment) fm.findFragmentByTag(TAG);

		// A copy that is being removed does not block a new one.
		if (dialog != null && !dialog.isRemoving() && dialog.isAdded()) {
			return false;
		}

		// Committing a fragment transaction after the state is saved would throw, so it stops
		// early here.
		if (fm.isStateSaved()) {
			return false;
		}

		try {
			BugReportDialogFragment f = newInstance();
			f.show(fm, TAG);
		} catch (IllegalStateException e) {
			NbbLog.e(TAG, "Error showing dialog" + e);

			return false;
		}

		return true;
	}

	/////////////////////////////////////////////////////////////////////////////////
	//
	// Override
	//
	/////////////////////////////////////////////////////////////////////////////////

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		// The host, either the parent fragment or the activity, must implement
		// OnDialogActionListener.
		Fragment parent = getParentFragment();

		// The parent fragment takes priority over the activity when both implement the listener.
		if (parent instanceof OnDialogActionListener) {
			listener = (OnDialogActionListener) parent;
		} else if (context instanceof OnDialogActionListener) {
			listener = (OnDialogActionListener) context;
		} else {
			throw new ClassCastException("Must implement " +
										 "OnBugReportDialogActionListener " +
										 "in either Fragment or Activity");
		}
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		super.onCancel(dialog);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		getArguments();

		// The binding is inflated here because the dialog's content view is set directly, not
		// returned from onCreateView.
		_binding = FragmentBugReportDialogBinding.inflate(getLayoutInflater());

		// add root view to dialog
		BottomSheetDialog dialog = new BottomSheetDialog(requireContext());
		dialog.setContentView(_binding.getRoot());

		// expand the bottom sheet
		dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);

		// allow resize by keyboard
		Objects.requireNonNull(
				dialog.getWindow()
		).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

		// set click button click listener
		_binding.btnOK.setOnClickListener(view -> onOkClicked(view));
		_binding.imgClose.setOnClickListener(view -> onCloseClicked(view));

		// Back or a tap outside cancels the dialog, which leads to onDismiss, so the host gets
		// only "dismiss" and no reason list.
		setCancelable(true);

		return dialog;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// binding must be set to null
		_binding = null;
	}

	@Override
	public void onDetach() {
		super.onDetach();

		listener = null;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);

		if (listener != null) {
			// The data is null for this action, so hosts must not expect a list with "dismiss".
			listener.onDialogAction(TAG, "dismiss", null);
		}
	}
}
