/*
 * Stand-in for RollingText's RollingTextView (that library is not served; only its R class is in
 * the tree): a text view whose new text rolls in from the old one, character by character,
 * through the added character orders, over the set duration and interpolator.
 */
package com.yy.mobile.rollingtextview;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;

import androidx.appcompat.widget.AppCompatTextView;

import com.yy.mobile.rollingtextview.strategy.Strategy;

public class RollingTextView extends AppCompatTextView {
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private final StringBuilder charOrder = new StringBuilder();
    private Strategy strategy = Strategy.NormalAnimation();
    private CharSequence fromText = "";
    private CharSequence targetText = "";

    public RollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        animator.addUpdateListener(a -> super.setText(frame(fromText, targetText, (float) a.getAnimatedValue()), BufferType.NORMAL));
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (animator == null) { // TextView's constructor sets its text before this class is ready
            super.setText(text, type);
            return;
        }
        animator.cancel();
        fromText = getText();
        targetText = text == null ? "" : text;
        if (fromText.length() == 0) {
            super.setText(targetText, type);
        } else {
            animator.start();
        }
    }

    private CharSequence frame(CharSequence from, CharSequence to, float progress) {
        if (progress >= 1f) {
            return to;
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < to.length(); i++) {
            char start = i < from.length() ? from.charAt(i) : ' ';
            out.append(strategy.charAt(start, to.charAt(i), progress, charOrder));
        }
        return out;
    }

    public void setAnimationDuration(long duration) {
        animator.setDuration(duration);
    }

    public void setAnimationInterpolator(Interpolator interpolator) {
        animator.setInterpolator(interpolator);
    }

    public void setCharStrategy(Strategy strategy) {
        this.strategy = strategy;
    }

    /** Adds a character order that characters roll through. */
    public void addCharOrder(CharSequence order) {
        charOrder.append(order);
    }

    /** Adds a listener of the rolling animation. */
    public void addAnimatorListener(Animator.AnimatorListener listener) {
        animator.addListener(listener);
    }
}
