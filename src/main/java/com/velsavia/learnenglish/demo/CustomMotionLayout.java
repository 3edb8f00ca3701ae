package com.velsavia.learnenglish.demo;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * Named by the binding of a demo layout that nothing inflates.
 */
public class CustomMotionLayout extends MotionLayout {
    public CustomMotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
