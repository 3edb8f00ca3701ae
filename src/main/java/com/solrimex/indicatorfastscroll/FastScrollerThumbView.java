package com.solrimex.indicatorfastscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The thumb beside a FastScrollerView; named by the binding of a contacts layout that nothing
 * inflates.
 */
public class FastScrollerThumbView extends FrameLayout {
    public FastScrollerThumbView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
