package com.velsavia.learnenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velsavia.learnenglish.wordslegacy.BookmarkFragment;
import com.velsavia.learnenglish.wordslegacy.WordPlayerLandscapeActivity;
import com.velsavia.learnenglish.wordslegacy.WordPlayerPortraitActivity;
import com.velsavia.learnenglish.wordslegacy.WordsMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class LegacyScreensTest {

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
        assertNotNull(((WordPlayerLandscapeActivity) activity).getSupportFragmentManager().findFragmentByTag("CharacterLinesPlayerLandscapeFragment"));
        for (int i = 0; i < 10; i++) {
            RunApp.settle();
        }
        File log = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "CherinboWord/brave.txt");
        assertTrue(log.exists());
    }

    @Test
    public void wordListFragmentsRunInsideTheirHost() throws Exception {
        MainActivity activity = MainActivityTest.startMain();
        BookmarkFragment bookmarks = new BookmarkFragment();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, bookmarks)
                .add(android.R.id.content, new WordMasteryFragment())
                .add(android.R.id.content, new WordRandomFragment())
                .add(android.R.id.content, new WordUnitsFragment())
                .commitNow();
        RunApp.settle();
        // No word stage is active in a new install, so the bookmark list shows its empty text.
        assertEquals(View.VISIBLE, bookmarks.requireView().findViewById(R.id.items_empty_text).getVisibility());
    }

    @Test
    public void portraitPlayerAndWordsScreenStart() throws Exception {
        Activity portrait = start(WordPlayerPortraitActivity.class, null);
        assertEquals(View.GONE, portrait.findViewById(R.id.avatarReaderLoadingView).getVisibility());
        RecyclerView lyrics = portrait.findViewById(R.id.lyricView).findViewById(R.id.recyclerView);
        assertTrue(lyrics.getAdapter().getItemCount() > 0);
        Activity words = start(WordsMainActivity.class, null);
        assertNotNull(words.findViewById(R.id.recycler_view));
    }
}
