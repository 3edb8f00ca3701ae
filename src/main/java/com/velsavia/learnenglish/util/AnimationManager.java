/*
 * Static helpers that animate Android views in three ways. animateGuideline tweens a
 * ConstraintLayout guideline's guidePercent and keeps at most one running animator per guideline
 * in a shared map, so a new call cancels the one in flight. animateView maps a direction keyword
 * and a show/hide flag to a YoYo technique; when a hide ends, resetViewAfterAnimation applies the
 * final visibility and clears the translation and alpha left behind. fadeIn uses a plain
 * ValueAnimator instead, and the named wrappers call animateView with fixed directions and
 * durations.
 */
package com.velsavia.learnenglish.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.Map;
import java.util.WeakHashMap;

public class AnimationManager {
    /**
     * Milliseconds, used by fadeIn and the show/hide wrappers; hideToBottom doubles it to 1000 ms.
     */
    private static final int ANIMATION_DURATION = 500;

    /**
     * Running animator for each guideline, shared by every animateGuideline call; weak keys mean
     * the map itself holds no strong reference to the guideline.
     */
    private static final Map<Guideline, ValueAnimator> guidelineAnimators = new WeakHashMap<>();

    /**
     * The cast assumes the animator was built with ofFloat, as fadeIn's is.
     */
    private static void applyAnimatedAlpha(View view, ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        view.setAlpha(value);
    }

    /**
     * The duration is in milliseconds. The animation always runs linearly from the guideline's
     * current percent to the target, so a call made mid-animation continues from wherever the
     * cancelled animation stopped.
     */
    public static void animateGuideline(Guideline guideline, float percent, long duration) {
        final ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) guideline.getLayoutParams();
        ValueAnimator previous = guidelineAnimators.get(guideline);
        if (previous != null) {
            // Cancelling ends the old animator, and its end listener removes the old map entry
            // before the new animator is stored below.
            previous.cancel();
        }
        // Starting from the live guidePercent avoids a jump: if a run heading to 0.8 is cancelled
        // at 0.4 and the new target is 0.2, this one tweens 0.4 to 0.2.
        ValueAnimator animator = ValueAnimator.ofFloat(params.guidePercent, percent);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator()); // 可根据需要更改插值器
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                params.guidePercent = value;
                // The same params object is mutated, and setLayoutParams is what requests a new
                // layout pass with the new percent.
                guideline.setLayoutParams(params);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The identity check keeps a finishing older animator from removing the entry of a
                // newer one that already replaced it.
                if (guidelineAnimators.get(guideline) == animation) {
                    guidelineAnimators.remove(guideline);
                }
            }
        });
        guidelineAnimators.put(guideline, animator);
        animator.start();
    }

    /**
     * The direction is matched case-insensitively against left, right, top, bottom, fade or shake,
     * and any other value throws IllegalArgumentException. The duration is in milliseconds.
     */
    public static void animateView(View view, String direction, boolean isShowing, boolean setGoneWhenHidden, int duration) {
        // A hide request is skipped only when the view already has the exact hidden state asked
        // for; with setGoneWhenHidden true, a GONE view returns here but an INVISIBLE one still
        // animates out.
        if (!isShowing && view.getVisibility() == (setGoneWhenHidden ? View.GONE : View.INVISIBLE)) {
            return;
        }

        if (isShowing) {
            // The view must be visible before a show animation starts, or the slide or fade would
            // play unseen.
            view.setVisibility(View.VISIBLE);
        }

        if (direction.equalsIgnoreCase("fade")) {
            // Alpha starts at 0 for both fade-in and fade-out.
            view.setAlpha(0f);
        }

        Techniques technique;
        switch (direction.toLowerCase()) {
            case "left":
                technique = isShowing ? Techniques.SlideInLeft : Techniques.SlideOutLeft;
                break;
            case "right":
                technique = isShowing ? Techniques.SlideInRight : Techniques.SlideOutRight;
                break;
            case "top":
                // "top" enters moving downward from above and leaves upward; "bottom" mirrors
                // this.
                technique = isShowing ? Techniques.SlideInDown : Techniques.SlideOutUp;
                break;
            case "bottom":
                technique = isShowing ? Techniques.SlideInUp : Techniques.SlideOutDown;
                break;
            case "fade":
                technique = isShowing ? Techniques.FadeIn : Techniques.FadeOut;
                break;
            case "shake":
                // Shake ignores isShowing and always plays the same technique.
                technique = Techniques.Tada;
                break;
            default:
                throw new IllegalArgumentException("Invalid direction: " + direction);
        }

        // When the animation ends, the reset below runs with the same show/hide flag and
        // hidden-state choice.
        YoYo.with(technique)
                .duration(duration)
                .onEnd(animator -> {
                    resetViewAfterAnimation(isShowing, view, setGoneWhenHidden, animator);
                })
                .playOn(view);
    }

    /**
     * Only hides are reset. The view gets its final GONE or INVISIBLE state, and translation and
     * alpha return to 0, 0 and 1 so the next show starts from a neutral pose.
     */
    private static void resetViewAfterAnimation(boolean isShowing, View view, boolean setGoneWhenHidden, Animator animator) {
        if (!isShowing) {
            view.setVisibility(setGoneWhenHidden ? View.GONE : View.INVISIBLE);
            view.setTranslationX(0f);  // Reset translation
            view.setTranslationY(0f);  // Reset translation
            view.setAlpha(1f);        // Reset alpha
        }
    }

    public static void shake(View view) {
        // Passing isShowing true means the view is never hidden afterwards, so the GONE flag has
        // no effect.
        animateView(view, "shake", true, true, 600);
    }

    /**
     * This fade is separate from YoYo: it is a plain 500 ms tween from 0 to 1 with an accelerate
     * curve, slow at first and then faster. It is not tracked, so each call restarts from alpha 0.
     */
    public static void fadeIn(View view) {
        view.setVisibility(View.VISIBLE);
        view.setAlpha(0f); // 将初始透明度设为0，确保从完全透明开始

        ValueAnimator fadeInAnimator = ValueAnimator.ofFloat(0f, 1f); // 从0到1
        fadeInAnimator.setDuration(ANIMATION_DURATION);
        fadeInAnimator.setInterpolator(new AccelerateInterpolator());
        fadeInAnimator.addUpdateListener(animation -> applyAnimatedAlpha(view, (ValueAnimator) animation));
        fadeInAnimator.start();
    }

    public static void showFromBottom(View view) {
        animateView(view, "bottom", true, true, ANIMATION_DURATION);
    }

    public static void showFromLeft(View view) {
        animateView(view, "left", true, true, ANIMATION_DURATION);
    }

    public static void showFromRight(View view) {
        animateView(view, "right", true, true, ANIMATION_DURATION);
    }

    public static void showFromTop(View view) {
        animateView(view, "top", true, true, ANIMATION_DURATION);
    }

    public static void hideToBottom(View view) {
        // This hide runs for 1000 ms, twice as long as the other wrappers.
        animateView(view, "bottom", false, true, ANIMATION_DURATION * 2);
    }

    public static void hideToLeft(View view) {
        animateView(view, "left", false, true, ANIMATION_DURATION);
    }

    public static void hideToRight(View view) {
        animateView(view, "right", false, true, ANIMATION_DURATION);
    }

    public static void hideToTop(View view) {
        animateView(view, "top", false, true, ANIMATION_DURATION);
    }
}
