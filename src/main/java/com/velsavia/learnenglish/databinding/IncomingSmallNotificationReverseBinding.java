/*
 * Holds a relative-layout root and six child views as public fields: two image views, two text
 * views and two linear layouts. Callers reach the children through the fields and the top-level
 * view through getRoot.
 */
package com.velsavia.learnenglish.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IncomingSmallNotificationReverseBinding implements ViewBinding {

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * getRoot returns this field, so it is the view handed to any code that works only with the
     * ViewBinding interface.
     */
    @NonNull
    private RelativeLayout rootView;

    @NonNull
    public ImageView actionAnswer;

    @NonNull
    public ImageView actionReject;

    @NonNull
    public TextView contentLocation;

    @NonNull
    public TextView contentTitle;

    @NonNull
    public LinearLayout notificationMain;

    @NonNull
    public LinearLayout relActions;
}
