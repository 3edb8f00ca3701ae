/*
 * Applies each animated float value to textView as its size in sp; textView must be set before the
 * animator runs.
 */
package com.velsavia.learnenglish.util;

import android.animation.ValueAnimator;
import android.util.TypedValue;
import android.widget.TextView;

class TextSizeAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    TextView textView;

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float value = (float) animator.getAnimatedValue();
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, value);
    }

}
