/*
 * Binds the views of a video-saving dialog layout: a ProgressBar and a progress TextView, a
 * RelativeLayout around them, a save label, a close image, a FrameLayout named adContainer and an
 * inner ConstraintLayout named dialogContainer.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ThemeVideoSavingDialogBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    public FrameLayout adContainer;

    @NonNull
    public ConstraintLayout dialogContainer;

    /**
     * Graphic progress indicator; txtVideoSavingProgress is the separate text view beside it.
     */
    @NonNull
    public ProgressBar pbSaveVideo;

    @NonNull
    public RelativeLayout relSaveProgress;

    @NonNull
    public ImageView subFastScrollerImgClose;

    @NonNull
    public AppCompatTextView txtSave;

    @NonNull
    public TextView txtVideoSavingProgress;

    /**
     * Returns the outer ConstraintLayout, not dialogContainer.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
