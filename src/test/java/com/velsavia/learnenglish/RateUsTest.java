/*
 * Tests the rating screen: a five-star choice opens the store page and finishes the activity, a
 * lower choice opens a feedback dialog that sends mail, and pressing the positive button with no
 * star chosen only shows a toast.
 */
package com.velsavia.learnenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.velsavia.learnenglish.rateus.PopUpRatingDlgActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RateUsTest {

    private static PopUpRatingDlgActivity openRating() throws Exception {
        // setup() runs create, start and resume, and the settle lets layout and posted work finish
        // before any star is tapped.
        PopUpRatingDlgActivity activity = Robolectric.buildActivity(PopUpRatingDlgActivity.class).setup().get();
        RunApp.settle();
        return activity;
    }

    @Test
    public void fiveStarsOpenTheStorePage() throws Exception {
        PopUpRatingDlgActivity activity = openRating();
        activity.findViewById(R.id.chkStar5).performClick();
        activity.findViewById(R.id.btnPositive).performClick();
        // getNextStartedActivity pops the next recorded intent, so each call sees a different one,
        // and null once none is left.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.velsavia.learnenglish", store.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fewerStarsAskForFeedbackByMail() throws Exception {
        PopUpRatingDlgActivity activity = openRating();
        activity.findViewById(R.id.chkStar3).performClick();
        activity.findViewById(R.id.btnPositive).performClick();
        // The feedback form is the most recent dialog shown; its fields are looked up inside that
        // dialog, not in the activity.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText text = dialog.findViewById(R.id.edtFeedbackText);
        Button submit = dialog.findViewById(R.id.btnSubmit);

        // A single character keeps submit disabled while a full sentence enables it, so the button
        // follows the text as it changes.
        text.setText("a");
        assertFalse(submit.isEnabled());
        text.setText("More words, please");
        assertTrue(submit.isEnabled());
        submit.performClick();

        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertEquals("support@velsavia.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // Only the start of the mail body is checked, so the body may carry more text after the
        // feedback.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("More words, please"));
    }

    @Test
    public void noStarGivesAWarning() throws Exception {
        PopUpRatingDlgActivity activity = openRating();
        activity.findViewById(R.id.btnPositive).performClick();
        assertEquals("Please tap a star first", ShadowToast.getTextOfLatestToast());
        // No intent is started and the activity stays open, so a star can still be picked.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
