package com.velsavia.learnenglish.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Named by the binding of item_word_unit, which nothing inflates.
 */
public class RealtimeBlurView extends View {
    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
