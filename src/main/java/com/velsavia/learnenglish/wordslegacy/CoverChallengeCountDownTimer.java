/*
 * Counts down the cover-challenge page: ticks write a seconds digit into the fragment's guide
 * text, and the finish reports the page to an OnPageFinish host.
 */
package com.velsavia.learnenglish.wordslegacy;

import android.os.CountDownTimer;

import com.velsavia.learnenglish.interfaces.OnPageFinish;

class CoverChallengeCountDownTimer extends CountDownTimer {
    int DELAY;
    CoverChallengePlayerLandscapeFragment fragment;

    protected CoverChallengeCountDownTimer() {
        super(0, 0);
    }

    @Override
    public void onTick(long l) {

        // Only show the countdown digit during the last two seconds
        if (l >= 2000) return;

        // Rounds up to whole seconds: 1999 ms shows 2, 400 ms shows 1.
        fragment.binding.guide.setText(String.valueOf((l / 1000) + 1));
    }

    @Override
    public void onFinish() {

        if (fragment.requireActivity() instanceof OnPageFinish) {
            ((OnPageFinish) fragment.requireActivity()).onPageFinish(CoverChallengePlayerLandscapeFragment.TAG);
        }

    }

}
