package com.velsavia.learnenglish.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The backdrop view of item_word_unit, the unit row of WordUnitsFragment.WordUnitAdapter.
 */
public class RealtimeBlurView extends View {
    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
