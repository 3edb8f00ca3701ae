/*
 * Starts the older word screens and views and checks them after RunApp settles or waits: the
 * landscape player's stages, the load failure toast, the bookmarks list, the stage drawing, the
 * portrait player, the words screen and a unit row. start launches the local word server before
 * any player activity, because the players load their word from it. Stage players are looked up
 * through fragment tags, and each lookup step allows null so that polling loops keep waiting
 * instead of throwing.
 */
package com.velsavia.learnenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavia.learnenglish.core.WordUnit;
import com.velsavia.learnenglish.db.WordDataDao;
import com.velsavia.learnenglish.db.WordDatabase;
import com.velsavia.learnenglish.db.WordStage;
import com.velsavia.learnenglish.reviewstage.ReviewStageView;
import com.velsavia.learnenglish.wordslegacy.BookmarkFragment;
import com.velsavia.learnenglish.wordslegacy.WordPlayerLandscapeActivity;
import com.velsavia.learnenglish.wordslegacy.WordPlayerPortraitActivity;
import com.velsavia.learnenglish.wordslegacy.WordsMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LegacyScreensTest {

    /**
     * The word extra is set only when a word is given; otherwise the screen starts without one.
     */
    private static Activity start(Class<? extends Activity> type, String word) throws Exception {
        TestHost.startWordServer();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (word != null) {
            intent.putExtra(WordPlayerLandscapeActivity.EXTRA_WORD_ARRAY, word);
        }
        return RunApp.launch(intent);
    }

    @Test
    public void landscapePlayerRunsItsStagesAndLogsTheWord() throws Exception {
        Activity activity = start(WordPlayerLandscapeActivity.class, "brave");
        // The last stage, the end slogan, plays its video to the end.
        RunApp.settleUntil(() -> endStageState(activity) == Player.STATE_ENDED);
        assertEquals(Player.STATE_ENDED, endStageState(activity));
        // The cover challenge's background video loads too.
        Player cover = stagePlayer(activity, "CoverWordChallengePlayerLandscapeFragment");
        // The cover stage's video should be ready with no player error.
        assertNull(cover.getPlayerError());
        assertEquals(Player.STATE_READY, cover.getPlaybackState());
        // The player writes a text file named after the word under the public Documents folder.
        File log = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "CherinboWord/brave.txt");
        assertTrue(log.exists());
    }

    @Test
    public void landscapePlayerTellsWhenTheWordCannotLoad() throws Exception {
        // The server holds no "zebra" file, so the screen should show the load failure toast.
        start(WordPlayerLandscapeActivity.class, "zebra");
        RunApp.settleUntil(() -> ShadowToast.showedToast("Word load Failed"));
        assertTrue(ShadowToast.showedToast("Word load Failed"));
    }

    /**
     * Reports STATE_IDLE while the stage or its player is missing, so settleUntil keeps polling.
     */
    private static int endStageState(Activity activity) {
        Player player = stagePlayer(activity, "CoverEndNorbuSloganPlayerLandscapeFragment2");
        return player == null ? Player.STATE_IDLE : player.getPlaybackState();
    }

    /**
     * Goes fragment, view, player view, player, and returns null at the first missing step.
     */
    private static Player stagePlayer(Activity activity, String tag) {
        Fragment stage = ((WordPlayerLandscapeActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
        View view = stage == null ? null : stage.getView();
        PlayerView player = view == null ? null : view.findViewById(R.id.wordReaderPlayerView);
        return player == null ? null : player.getPlayer();
    }

    @Test
    public void bookmarkListShowsActiveWordStages() throws Exception {
        // Nothing in the app marks a stage active, so the stored stages hold one from an earlier
        // install. The update covers a first load that stored the word's stage before this insert.
        WordStage brave = new WordStage("brave", null, 0, 0, new long[0], 2, 0, true);
        WordDataDao stages = WordDatabase.getInstance(RuntimeEnvironment.getApplication()).wordDataDao();
        // The seeding runs on its own thread because Room rejects database access on the main
        // thread by default, and join keeps it ahead of startMain.
        Thread seed = new Thread(() -> {
            stages.insertWordStages(List.of(brave, new WordStage("castle")));
            stages.updateWordStages(List.of(brave));
        });
        seed.start();
        seed.join();
        MainActivity activity = MainActivityTest.startMain();
        BookmarkFragment bookmarks = new BookmarkFragment();
        // commitNow attaches the fragment at once, so requireView works on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, bookmarks).commitNow();
        RecyclerView list = bookmarks.requireView().findViewById(R.id.rvFavWords);
        RunApp.settleUntil(() -> RunApp.findByText(list, "brave") != null);
        assertEquals(View.GONE, bookmarks.requireView().findViewById(R.id.items_empty_text).getVisibility());
        // Only brave counts as active; castle, built from its word alone, is not listed.
        assertEquals(1, list.getAdapter().getItemCount());
        assertNotNull(RunApp.findByText(list, "brave"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void reviewStageViewDrawsASingleStage() {
        ReviewStageView view = new ReviewStageView(RuntimeEnvironment.getApplication(), null);
        view.setTotalStages(1);
        view.setCurrentReviewStage(0);
        // The laid-out size matches the 600 by 200 bitmap, so the pixel at (20, 100) falls inside
        // the single stage.
        view.layout(0, 0, 600, 200);
        Bitmap bitmap = Bitmap.createBitmap(600, 200, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        assertEquals(view.getResources().getColor(android.R.color.holo_blue_dark), bitmap.getPixel(20, 100));
    }

    @Test
    public void portraitPlayerAndWordsScreenStart() throws Exception {
        // Started with no word extra; the lyric rows should load and the loading view should be
        // hidden.
        Activity portrait = start(WordPlayerPortraitActivity.class, null);
        RecyclerView lyrics = portrait.findViewById(R.id.lyricView).findViewById(R.id.recyclerView);
        RunApp.settleUntil(() -> lyrics.getAdapter().getItemCount() > 0);
        assertTrue(lyrics.getAdapter().getItemCount() > 0);
        assertEquals(View.GONE, portrait.findViewById(R.id.avatarReaderLoadingView).getVisibility());
        // The words screen should lay out more than one row, and the first shows a word.
        Activity words = start(WordsMainActivity.class, null);
        RecyclerView list = words.findViewById(R.id.recycler_view);
        RunApp.settleUntil(() -> list.getChildCount() > 1);
        assertTrue(list.getChildCount() > 1);
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.wordTextBanner)).getText().length() > 0);
    }

    @Test
    public void unitRowShowsItsUnit() {
        // The themed context lets the row layout resolve the app theme's attributes.
        FrameLayout parent = new FrameLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.ColorPhoneTheme));
        // View type 0 is passed, and the unit is bound with an empty word list.
        WordUnitsFragment.WordUnitAdapter.UnitViewHolder row = new WordUnitsFragment.WordUnitAdapter().onCreateViewHolder(parent, 0);
        row.bindUnit(new WordUnit("Unit 1", List.of()));
        assertEquals("Unit 1", ((TextView) row.itemView.findViewById(R.id.unitTitle)).getText().toString());
        assertNotNull(row.itemView.findViewById(R.id.unitProgressBar));
    }
}
