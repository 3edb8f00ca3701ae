/*
 * Holds typed references to a bottom dialog's root LinearLayout, its container and its three
 * MaterialButtons, with getRoot returning the stored root view.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class FragmentChooseSaveLocalOrAlarmBottomDialogBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @NonNull
    public MaterialButton btnCancel;

    @NonNull
    public MaterialButton btnSaveToMedia;

    @NonNull
    public MaterialButton btnSetAlarm;

    @NonNull
    public LinearLayout dialogContainer;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
