/*
 * Tests the word data the app loads: the sorted word list available without any screen, the
 * translation language following the device locale, one stored stage per word after the first
 * load, and the once-a-day refresh of the cloud word list. Each test waits with settleUntil, since
 * these loads finish on background threads.
 */
package com.velsavia.learnenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.velsavia.learnenglish.core.NbbWordUtils;
import com.velsavia.learnenglish.core.UnifiedWord;
import com.velsavia.learnenglish.core.WordsRepository;
import com.velsavia.learnenglish.db.WordDataSource;
import com.velsavia.learnenglish.db.WordStage;
import com.velsavia.learnenglish.util.AppPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class WordDataTest {

    @Test
    public void appStartLoadsTheWordListBeforeAnyScreen() throws Exception {
        // No activity is started here, so the list comes from the load begun at application start.
        LiveData<ArrayList<UnifiedWord>> words = WordsRepository.getInstance(RuntimeEnvironment.getApplication()).getSortedUnifiedWords();
        RunApp.settleUntil(() -> words.getValue() != null);
        assertEquals(43, words.getValue().size());
        assertEquals("abandon", words.getValue().get(0).word);
        assertEquals("mercy", words.getValue().get(42).word);
    }

    @Test
    @Config(qualifiers = "fr")
    public void translationFollowsTheDeviceLanguage() throws Exception {
        MainActivity activity = MainActivityTest.startMain();
        assertEquals("fr", NbbWordUtils.getUserPreferredLanCode(activity));
        assertEquals("courageux", WordsRepository.getInstance(activity).getFormattedDirectTrans("brave", false).second);
    }

    @Test
    public void firstLoadStoresAStagePerWord() throws Exception {
        MainActivity activity = MainActivityTest.startMain();
        // A one-element array lets the observer lambda store the list, since locals it captures
        // must be effectively final.
        List<WordStage>[] delivered = new List[1];
        WordDataSource.getInstance(activity).getAllWordStagesLiveData().observe(activity, stages -> delivered[0] = stages);
        RunApp.settleUntil(() -> delivered[0] != null && !delivered[0].isEmpty());
        // After the first load the stored word database version is v8_0 and there is one stage for
        // each of the 43 words.
        assertEquals("v8_0", AppPref.getInstance(activity).getWordDbVersion());
        assertEquals(43, delivered[0].size());
        assertEquals("abandon", delivered[0].get(0).word);
    }

    @Test
    public void cloudWordListIsFetchedOncePerDay() throws Exception {
        MainActivity activity = MainActivityTest.startMain();
        AppPref pref = AppPref.getInstance(activity);
        RunApp.settleUntil(() -> pref.getRemoteYoutubeIdsUpdateTime() > 0);
        long fetched = pref.getRemoteYoutubeIdsUpdateTime();
        assertTrue(fetched > 0);

        // Sleeping 5 ms ensures a refetch would record a later millisecond time, so an unchanged
        // time shows that no fetch happened.
        Thread.sleep(5);
        WordsRepository.getInstance(activity).reloadDataFromIndexFile(true);
        RunApp.settle();
        assertEquals(fetched, pref.getRemoteYoutubeIdsUpdateTime());

        // Backdating by 25 hours puts the last fetch more than a day ago, so the next reload is
        // expected to fetch again; commit writes synchronously, so the value is stored before the
        // reload.
        long dayAgo = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(25);
        activity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit()
                .putLong("remote_youtube_ids_update_time", dayAgo).commit();
        // Deferred: it waits for a load still running instead of being dropped.
        WordsRepository.getInstance(activity).reloadDataFromIndexFile(false);
        // Waits until a new fetch replaces the backdated time.
        RunApp.settleUntil(() -> pref.getRemoteYoutubeIdsUpdateTime() != dayAgo);
        assertNotEquals(dayAgo, pref.getRemoteYoutubeIdsUpdateTime());
    }
}
