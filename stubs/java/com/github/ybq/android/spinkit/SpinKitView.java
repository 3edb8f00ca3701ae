/*
 * Stand-in for Android-SpinKit's SpinKitView, which no served registry has: a plain indeterminate
 * progress spinner, enough for the layouts that show it while something loads.
 */
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {
    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
