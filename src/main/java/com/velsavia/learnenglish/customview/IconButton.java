package com.velsavia.learnenglish.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Named by the bindings of dialer layouts that nothing inflates.
 */
public class IconButton extends FrameLayout {
    public IconButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
