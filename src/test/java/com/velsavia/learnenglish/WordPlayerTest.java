/*
 * Robolectric tests that drive WordsPlayActivity end to end. Each test opens the activity on one
 * word through openWord, which must come first because it starts the word server, then reaches the
 * shown pager page through page(). A test taps views and waits with RunApp.settle or settleUntil,
 * then checks page texts, files under the app's external files directory, AppPref settings, toasts
 * and started intents. playedRows and highlightedRows together record which lyric rows light up
 * during one playback.
 */
package com.velsavia.learnenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dralevo.log.NbbLog;
import com.velsavia.learnenglish.util.AppPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Set;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class WordPlayerTest {

    /**
     * Builds the activity with the word in its "word" extra, and setup() takes it through create,
     * start and resume. The single settle afterwards is what lets callers find a page fragment
     * right away.
     */
    private static ActivityController<WordsPlayActivity> openWord(String word) throws Exception {
        TestHost.startWordServer();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WordsPlayActivity.class).putExtra("word", word);
        ActivityController<WordsPlayActivity> controller = Robolectric.buildActivity(WordsPlayActivity.class, intent).setup();
        RunApp.settle();
        return controller;
    }

    private static WordPlayFragment page(WordsPlayActivity activity) {
        ViewPager2 pager = activity.findViewById(R.id.wordsViewPager);
        // FragmentStateAdapter tags each page fragment "f" plus its item id. This finds the shown
        // page only while item ids equal positions, which is the default.
        return (WordPlayFragment) activity.getSupportFragmentManager().findFragmentByTag("f" + pager.getCurrentItem());
    }

    /**
     * Throws if the id is missing or the view is not a TextView, so a layout change fails loudly
     * here rather than giving an empty string.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void pagerOpensAtTheWordAndPagesOn() throws Exception {
        WordsPlayActivity activity = openWord("brave").get();
        ViewPager2 pager = activity.findViewById(R.id.wordsViewPager);
        // The pager opens at the requested word's position, 16 for brave, not at position 0.
        assertEquals(16, pager.getCurrentItem());
        // Moves one page forward, and calm is the word after brave.
        activity.showNextPage();
        RunApp.settle();
        assertEquals("calm", text(page(activity).requireView(), R.id.wordText));

        // The result carries the word on the current page, calm, not the word the activity was
        // opened with.
        activity.onBackPressed();
        assertEquals("calm", shadowOf(activity).getResultIntent().getStringExtra("updatedWord"));
    }

    @Test
    public void pageFetchesItsEntryAndPlaysTheSequenceToTheEnd() throws Exception {
        WordsPlayActivity activity = openWord("brave").get();
        View view = page(activity).requireView();
        // The sequence has run to its end once the replay button shows.
        RunApp.settleUntil(() -> view.findViewById(R.id.btnReplayIcon).isShown());
        assertEquals("brave", text(view, R.id.wordText));
        assertTrue(text(view, R.id.formattedPhonetic).contains("/breɪv/"));
        assertEquals("adj. brave", text(view, R.id.formattedDirectTrans));
        // The cache folder is named by the word's first two letters: brave goes to br/brave.dat,
        // and absorb would go to ab/absorb.dat.
        File cache = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "unified_words_cache/br/brave.dat");
        assertTrue(cache.exists());
        View movieLines = view.findViewById(R.id.movieLinesRoleView);
        assertEquals("Be brave, the road is long but we are together.", text(movieLines, R.id.primaryText));
        // The visibility flag is checked rather than isShown, because this row only has to be set
        // visible.
        assertEquals(View.VISIBLE, view.findViewById(R.id.linesExpRoleView).getVisibility());
        assertTrue(view.findViewById(R.id.btnReplayIcon).isShown());
    }

    @Test
    public void aWordTheServerLacksShowsTheFailurePath() throws Exception {
        // Logging is switched on so that the failure lines the wait below counts are written to
        // ShadowLog.
        NbbLog.init(true);
        WordsPlayActivity activity = openWord("absorb").get();
        View view = page(activity).requireView();
        // absorb and the next word, accurate, fail; the word before, ability, is served.
        RunApp.settleUntil(() -> ShadowLog.getLogs().stream().filter(log -> log.msg.startsWith("fetchRemoteUnifiedWord failed")).count() == 2);
        NbbLog.init(false);
        assertEquals("absorb", text(view, R.id.wordText));
        // Only the shown page tells; the next word, fetched ahead and failing too, tells on arrival.
        assertEquals(1, ShadowToast.shownToastCount());
        activity.showNextPage();
        // Paging on brings accurate, already failed while prefetching, onto the screen, and its
        // toast raises the count from 1 to 2.
        RunApp.settleUntil(() -> ShadowToast.shownToastCount() == 2);
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Word load Failed", ShadowToast.getTextOfLatestToast());
        // view still belongs to absorb's page; after a failed load its spinner stays up and its
        // lyric list stays empty.
        assertEquals(View.VISIBLE, view.findViewById(R.id.loadingAnimation).getVisibility());
        RecyclerView lyrics = view.findViewById(R.id.lyricView).findViewById(R.id.recyclerView);
        assertEquals(0, lyrics.getAdapter().getItemCount());
        // A failed fetch leaves no cache file behind.
        assertFalse(new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "unified_words_cache/ab/absorb.dat").exists());
    }

    @Test
    public void lyricsSheetPlaysTheExplanationsAndATappedLineAlone() throws Exception {
        AppPref.getInstance(RuntimeEnvironment.getApplication()).setLyricAutoScroll(false);
        WordsPlayActivity activity = openWord("ability").get();
        View view = page(activity).requireView();
        // Tapping the guide banner opens the lyrics sheet, which holds the list checked below.
        view.findViewById(R.id.bottomSheetGuideBanner).performClick();
        RunApp.settle();
        RecyclerView lyrics = view.findViewById(R.id.lyricView).findViewById(R.id.recyclerView);
        // Playback waits until the explainer avatar has loaded and its overlay has turned
        // invisible.
        RunApp.settleUntil(() -> view.findViewById(R.id.explainerAvatarLoadingOverlay).getVisibility() == View.INVISIBLE);
        // The top play button plays only the explanation rows, 1, 3, 4 and 6, and skips the rest.
        assertEquals(Set.of(1, 3, 4, 6), playedRows(view, view.findViewById(R.id.topBannerPlayBtn)));
        // findViewHolderForAdapterPosition gives null until row 3 is bound, so the tap has to wait
        // for it.
        RunApp.settleUntil(() -> lyrics.findViewHolderForAdapterPosition(3) != null);
        // A tapped row plays alone, so only row 3 lights up.
        assertEquals(Set.of(3), playedRows(view, lyrics.findViewHolderForAdapterPosition(3).itemView));
    }

    /**
     * The lyric rows that light up from the tap until the play button shows again, seen at every
     * frame: a running animation lets Robolectric play through several lines in one settle step.
     */
    private static Set<Integer> playedRows(View page, View tapped) throws Exception {
        RecyclerView lyrics = page.findViewById(R.id.lyricView).findViewById(R.id.recyclerView);
        Set<Integer> rows = new TreeSet<>();
        // Runs before every frame. The TreeSet keeps rows sorted and counts a row that stays lit
        // across frames only once.
        ViewTreeObserver.OnPreDrawListener frame = () -> rows.addAll(highlightedRows(lyrics));
        lyrics.getViewTreeObserver().addOnPreDrawListener(frame);
        tapped.performClick();
        // Requiring at least one lit row keeps the wait from ending at once, while the play button
        // is still visible from before playback starts.
        RunApp.settleUntil(() -> !rows.isEmpty() && page.findViewById(R.id.topBannerPlayBtn).getVisibility() == View.VISIBLE);
        lyrics.getViewTreeObserver().removeOnPreDrawListener(frame);
        return rows;
    }

    private static Set<Integer> highlightedRows(RecyclerView lyrics) {
        int highlight = ContextCompat.getColor(lyrics.getContext(), R.color.highlight_lyric_text_color);
        Set<Integer> rows = new TreeSet<>();
        for (int row = 0; row < lyrics.getAdapter().getItemCount(); row++) {
            // Rows that are not bound give null and are skipped. A lit row outside the screen is
            // therefore missed, which is why playedRows samples every frame.
            RecyclerView.ViewHolder holder = lyrics.findViewHolderForAdapterPosition(row);
            TextView text = holder == null ? null : holder.itemView.findViewById(R.id.lyricText);
            if (text != null && text.getCurrentTextColor() == highlight) {
                rows.add(row);
            }
        }
        return rows;
    }

    @Test
    public void togglesStoreTheirSettings() throws Exception {
        WordsPlayActivity activity = openWord("ability").get();
        View view = page(activity).requireView();
        // The toggles sit in the lyrics sheet, so it is opened first.
        view.findViewById(R.id.bottomSheetGuideBanner).performClick();
        RunApp.settle();
        AppPref pref = AppPref.getInstance(activity);

        // Each click writes straight to AppPref, so the settings are read back with no settle in
        // between.
        view.findViewById(R.id.britishAccentButton).performClick();
        assertEquals("en-uk-victoria-classy-narrative", pref.getWordExplainerName());
        view.findViewById(R.id.slowSpeedButton).performClick();
        assertEquals(1, pref.getWordExplainerSpeedSlow());
        view.findViewById(R.id.autoScrollButton).performClick();
        assertFalse(pref.isLyricAutoScroll());
        view.findViewById(R.id.btnTranslation).performClick();
        // Translation starts out shown; one click hides it and shows a toast saying so.
        assertFalse(pref.isShowTranslate());
        assertEquals("Translation hidden", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareGuideAndCredits() throws Exception {
        WordsPlayActivity activity = openWord("ability").get();
        View guide = activity.findViewById(R.id.btnDismiss);
        assertNotNull(guide);
        guide.performClick();
        // Dismissing the guide removes it from the view hierarchy, so the lookup now gives null.
        assertNull(activity.findViewById(R.id.btnDismiss));
        assertFalse(AppPref.getInstance(activity).isNeedToShowScrollGuide());

        View view = page(activity).requireView();
        // Opening a word records it as reviewed with one file named after the word.
        assertTrue(new File(activity.getExternalFilesDir(null), "reviewed_log/ability.txt").exists());
        // With one reviewed file on record, 19 free words are left.
        assertEquals("19 free words left", text(view, R.id.leftFreeVocab));

        view.findViewById(R.id.btnShare).performClick();
        // Share opens a chooser rather than a share target directly; getNextStartedActivity takes
        // it off the queue of started activities.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void pastTheFreeWordsAnUnpaidUserGetsThePremiumGuide() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "reviewed_log");
        dir.mkdirs();
        // Creates 21 files, seen0 to seen20, before the activity opens, so with brave added 22
        // words count as reviewed.
        for (int i = 0; i < 21; i++) {
            new File(dir, "seen" + i + ".txt").createNewFile();
        }
        WordsPlayActivity activity = openWord("brave").get();
        WordPlayFragment page = page(activity);
        View view = page.requireView();
        assertTrue(view.findViewById(R.id.btnSubscribe).isShown());
        // Twenty-two reviewed words show 0 left, not a negative number.
        assertEquals("0 free words left", text(view, R.id.leftFreeVocab));

        // The same banner tap that opens the lyrics sheet for a free user opens the billing dialog
        // here, as a child of the page fragment.
        view.findViewById(R.id.bottomSheetGuideBanner).performClick();
        RunApp.settle();
        assertNotNull(page.getChildFragmentManager().findFragmentByTag(MainBillingDialogFragment.TAG));
    }

    @Test
    public void bugReportWritesTheCheckedReasons() throws Exception {
        WordsPlayActivity activity = openWord("brave").get();
        WordPlayFragment page = page(activity);
        page.requireView().findViewById(R.id.btnReport).performClick();
        RunApp.settle();
        DialogFragment dialog = (DialogFragment) page.getChildFragmentManager().findFragmentByTag("BugReportDialogFragment");
        View dialogView = dialog.requireDialog().getWindow().getDecorView();
        ((CheckBox) RunApp.findByText(dialogView, "Wrong Meaning")).setChecked(true);
        ((CheckBox) RunApp.findByText(dialogView, "Audio Problem")).setChecked(true);
        // OK writes the checked reasons; the settle lets that write finish before the file is
        // read.
        dialogView.findViewById(R.id.btnOK).performClick();
        RunApp.settle();

        // The report goes to the shared Documents directory, not to app storage, with one file per
        // word.
        File reasons = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "velsavia/blacklist_words/brave.txt");
        // Each checked reason is one line in lowercase with underscores: Wrong Meaning becomes
        // wrong_meaning.
        assertEquals(java.util.Arrays.asList("wrong_meaning", "audio_problem"), Files.readAllLines(reasons.toPath()));
    }
}
