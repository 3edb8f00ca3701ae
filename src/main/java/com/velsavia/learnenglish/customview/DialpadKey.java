package com.velsavia.learnenglish.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Named by the bindings of dialer layouts that nothing inflates.
 */
public class DialpadKey extends FrameLayout {
    public DialpadKey(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
