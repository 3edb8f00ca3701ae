/*
 * Exercises the main word list: its letter headers, its progress banner, the two fast scrollers
 * and the round trip to a word's page. The helpers find a view by its text below a parent, read
 * the first visible position and send touches at a view's centre, and each test starts
 * MainActivity fresh through MainActivityTest.startMain. Later asserts rely on the test word set:
 * 43 words, with "abandon" first and "ability" second.
 */
package com.velsavia.learnenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {

    /**
     * Searches each child of parent in order with RunApp.findByText and returns the first match,
     * or null; parent itself is never matched.
     */
    private static View childWithText(ViewGroup parent, String text) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View found = RunApp.findByText(parent.getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static int firstVisible(RecyclerView list) {
        // Assumes the list uses a LinearLayoutManager and throws ClassCastException otherwise.
        return ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
    }

    @Test
    public void wordsAreGroupedUnderInitialsWithTheProgressBanner() throws Exception {
        MainActivity activity = MainActivityTest.startMain();
        RecyclerView list = activity.findViewById(R.id.word_top_drag_recycler_view);
        assertEquals(43, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        assertEquals("A", ((TextView) first.findViewById(R.id.txtHeader)).getText().toString());
        assertEquals("abandon", ((TextView) first.findViewById(R.id.wordTextBanner)).getText().toString());
        // "ability" shares the initial A with "abandon", so the second row hides its header.
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.txtHeader).getVisibility());
        TextView banner = activity.findViewById(R.id.progressTextLayout).findViewById(R.id.wordTextBanner);
        // Before any scrolling the banner shows only the count; after scrolling to position 20 it
        // adds a percentage made of digits and dots.
        assertEquals("43 words", banner.getText().toString());

        list.scrollToPosition(20);
        RunApp.settle();
        assertTrue(banner.getText().toString().matches("43 words · [0-9.]+%"));
    }

    @Test
    public void pickingALetterScrollsThereAndOpensItsSections() throws Exception {
        MainActivity activity = MainActivityTest.startMain();
        RecyclerView list = activity.findViewById(R.id.word_top_drag_recycler_view);
        ViewGroup mainScroller = activity.findViewById(R.id.main_fast_scroller);
        ViewGroup subScroller = activity.findViewById(R.id.sub_fast_scroller);
        // The letter scroller for a section stays invisible until a letter is picked.
        assertEquals(View.INVISIBLE, subScroller.getVisibility());

        childWithText(mainScroller, "B").performClick();
        RunApp.settle();
        // The first B word is expected at position 5, which is where the list should scroll.
        assertEquals(5, firstVisible(list));
        assertEquals(View.VISIBLE, subScroller.getVisibility());
        assertEquals("B", ((TextView) activity.findViewById(R.id.fast_scroller_thumb_text)).getText().toString());
        assertTrue(subScroller.getChildCount() > 0);

        // The close button hides the section scroller again.
        activity.findViewById(R.id.subFastScrollerImgClose).performClick();
        RunApp.settle();
        assertEquals(View.INVISIBLE, subScroller.getVisibility());

        // Pressing a letter selects it at once, and dragging on selects the letter under the finger.
        TextView thumb = activity.findViewById(R.id.fast_scroller_thumb_text);
        // ACTION_DOWN on C selects it at once, and an ACTION_MOVE over D with no ACTION_UP in
        // between switches the selection to D.
        touch(mainScroller, MotionEvent.ACTION_DOWN, childWithText(mainScroller, "C"));
        assertEquals("C", thumb.getText().toString());
        touch(mainScroller, MotionEvent.ACTION_MOVE, childWithText(mainScroller, "D"));
        assertEquals("D", thumb.getText().toString());
    }

    /**
     * Builds an event at indicator's centre, for example x plus half the width, from its position
     * in its parent, with zero down and event times and no meta state.
     */
    private static void touch(ViewGroup scroller, int action, View indicator) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, indicator.getX() + indicator.getWidth() / 2f,
                indicator.getY() + indicator.getHeight() / 2f, 0);
        scroller.dispatchTouchEvent(event);
        // The event goes back to the pool and must not be used after this.
        event.recycle();
    }

    @Test
    public void tappingAWordOpensItsPageAndTheReturnedWordIsShown() throws Exception {
        MainActivity activity = MainActivityTest.startMain();
        RecyclerView list = activity.findViewById(R.id.word_top_drag_recycler_view);
        // Child 1 is "ability", so that word should be the one passed in the started intent.
        list.getChildAt(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WordsPlayActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("ability", started.getStringExtra("word"));

        // Returns "mercy" as the updated word; the test expects it at position 42, the last of the
        // 43 rows, and checks the holder is laid out before reading it.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("updatedWord", "mercy"));
        RunApp.settle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(42);
        assertNotNull(holder);
        assertEquals("mercy", ((TextView) holder.itemView.findViewById(R.id.wordTextBanner)).getText().toString());
    }
}
