/*
 * Gives field access to the views of a ringtone picker row: a RadioButton, a title text view, an
 * image named imgLockedStatus and a SpinKitView progress indicator named spinKitBuffering. All of
 * them sit under a ConstraintLayout root that getRoot returns.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;

public final class ThemeRingtonePickerItemBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    public ImageView imgLockedStatus;

    @NonNull
    public RadioButton radioRingtone;

    @NonNull
    public SpinKitView spinKitBuffering;

    @NonNull
    public AppCompatTextView txtRingtoneTitle;

    /**
     * The ConstraintLayout return type lets callers work with the row container without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
