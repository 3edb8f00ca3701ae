/*
 * Holds default transition and animation durations plus a Handler and drawable slots, with no
 * behaviour yet.
 */
package com.velsavia.learnenglish.util;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Handler;

public class GradientGenerator {
    private final int defaultTransitionMs;
    private final int defaultAnimationMs;
    private AnimationDrawable currentBackground = null;
    private TransitionDrawable transitionDrawable = null;
    /**
     * The no-argument Handler binds to the looper of the thread that builds this object, so it
     * must be constructed on a thread that has one.
     */
    private Handler transitionHandler = new Handler();

    public GradientGenerator(int defaultTransitionMs, int defaultAnimationMs) {
        this.defaultTransitionMs = defaultTransitionMs;
        this.defaultAnimationMs = defaultAnimationMs;
    }
}
