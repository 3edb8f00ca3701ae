/*
 * Covers older parts that the main tests do not reach: option dialogs, the contacts lookup, the
 * JSON adapters and file downloads. Dialogs are shown on a started MainActivity and post their
 * choice to the activity's NbbEvent, which eventValue reads back by reflection under the event id
 * or the dialog's TAG. The contacts test answers a phone lookup URI with LookupCursor, and the
 * download test fetches files from the local WordServer that TestHost starts.
 */
package com.velsavia.learnenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.dralevo.contactlog.contacts.NbbContactUtils;
import com.dralevo.contactlog.contacts.PhoneLookupAccount;
import com.dralevo.contactlog.contacts.PhoneLookupContentResolver;
import com.dralevo.nbbjson.adapter.NbbJsonManager;
import com.dralevo.streamdownload.InputParameter;
import com.dralevo.util.DownloadListener;
import com.dralevo.util.DownloadManager;
import com.velsavia.learnenglish.core.NbbWordUtils;
import com.velsavia.learnenglish.dialoglegacy.CriticalBannerCloseConfirmationDialogFragment;
import com.velsavia.learnenglish.dialoglegacy.RingtoneStoragePermissionDialogFragment;
import com.velsavia.learnenglish.dialoglegacy.SelectLanguageDialogFragment;
import com.velsavia.learnenglish.dialoglegacy.SetAsWallpaperOrClearExistingDialogFragment;
import com.velsavia.learnenglish.dialoglegacy.WatchAdOrBuyPremiumDialogFragment;
import com.velsavia.learnenglish.util.AppUtils;
import com.velsavia.learnenglish.viewmodel.NbbEvent;
import com.velsavia.wordserver.WordServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LegacyPartsTest {

    /** The last value sent to an NbbEvent event; the app itself keeps no reader of them. */
    @SuppressWarnings("unchecked")
    private static int eventValue(MainActivity activity, String key) throws Exception {
        // Uses the activity scope, which the test expects the dialogs to share.
        NbbEvent events = new ViewModelProvider(activity).get(NbbEvent.class);
        Field map = NbbEvent.class.getDeclaredField("eventLiveDataMap");
        map.setAccessible(true);
        // Throws NullPointerException if no event was posted under key, and the int is read from
        // the bundle's "data" entry.
        Bundle value = ((Map<String, androidx.lifecycle.LiveData<Bundle>>) map.get(events)).get(key).getValue();
        return value.getInt("data");
    }

    private static View show(MainActivity activity, DialogFragment dialog, String eventId) throws Exception {
        // With no event id the dialog falls back to its own key, as the banner and language tests
        // show by reading under TAG.
        if (eventId != null) {
            Bundle args = new Bundle();
            args.putString("event_id", eventId);
            dialog.setArguments(args);
        }
        dialog.show(activity.getSupportFragmentManager(), "dialog");
        RunApp.settle(5);
        // requireDialog throws if the fragment shows no dialog.
        return dialog.requireDialog().findViewById(R.id.dialog_container);
    }

    @Test
    public void dialogsSendTheChosenOption() throws Exception {
        MainActivity activity = MainActivityTest.startMain();

        View banner = show(activity, new CriticalBannerCloseConfirmationDialogFragment(), null);
        // Checking never-ask-again before hiding selects the confirm-with-never-show-again result.
        banner.findViewById(R.id.chkNeverAskAgain).performClick();
        banner.findViewById(R.id.btnHide).performClick();
        RunApp.settle(5);
        assertEquals(CriticalBannerCloseConfirmationDialogFragment.RESULT_CONFIRM_WITH_NEVER_SHOW_AGAIN,
                eventValue(activity, CriticalBannerCloseConfirmationDialogFragment.TAG));

        // The "wallpaper" event id becomes the key the result is read under.
        View wallpaper = show(activity, new SetAsWallpaperOrClearExistingDialogFragment(), "wallpaper");
        wallpaper.findViewById(R.id.btnClearExisting).performClick();
        RunApp.settle(5);
        assertEquals(SetAsWallpaperOrClearExistingDialogFragment.RESULT_CLEAR_HOME_WALLPAPER, eventValue(activity, "wallpaper"));

        View premium = show(activity, new WatchAdOrBuyPremiumDialogFragment(), "premium");
        premium.findViewById(R.id.linWatchAds).performClick();
        RunApp.settle(5);
        assertEquals(WatchAdOrBuyPremiumDialogFragment.RESULT_WATCH_AD, eventValue(activity, "premium"));
    }

    @Test
    public void storagePermissionDialogReportsTheGrant() throws Exception {
        MainActivity activity = MainActivityTest.startMain();
        // In this dialog's layout the close button uses the id subFastScrollerImgClose; closing
        // without the permission reports not granted.
        show(activity, new RingtoneStoragePermissionDialogFragment(), "storage").findViewById(R.id.subFastScrollerImgClose).performClick();
        RunApp.settle(5);
        assertEquals(RingtoneStoragePermissionDialogFragment.RESULT_NOT_GRANTED, eventValue(activity, "storage"));

        // After the audio read permissions are granted, the same close reports granted.
        shadowOf(activity.getApplication()).grantPermissions(AppUtils.audioReadPermissions);
        show(activity, new RingtoneStoragePermissionDialogFragment(), "storage").findViewById(R.id.subFastScrollerImgClose).performClick();
        RunApp.settle(5);
        assertEquals(RingtoneStoragePermissionDialogFragment.RESULT_GRANTED, eventValue(activity, "storage"));
    }

    /** One phone-lookup row, as the contacts provider would give it. */
    static class LookupCursor extends BaseCursor {
        /**
         * Rows use the lookup's own projection, so the column names match what the lookup asks
         * for; the overrides delegate column lookup, row stepping, typed reads and close to this
         * matrix.
         */
        private final MatrixCursor rows = new MatrixCursor(PhoneLookupContentResolver.PROJECTION);

        /**
         * The values go in projection order, and MatrixCursor rejects a row whose length differs
         * from the column count.
         */
        LookupCursor(Object... row) { rows.addRow(row); }
        @Override public int getColumnIndex(String column) { return rows.getColumnIndex(column); }
        @Override public boolean moveToNext() { return rows.moveToNext(); }
        @Override public String getString(int column) { return rows.getString(column); }
        @Override public long getLong(int column) { return rows.getLong(column); }
        @Override public int getInt(int column) { return rows.getInt(column); }
        @Override public void close() { rows.close(); }
    }

    @Test
    public void contactIsFoundByNumberOnlyWithThePermission() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The lookup URI is the provider's base URI with the number added as a path segment.
        Uri uri = PhoneLookupContentResolver.URI.buildUpon().appendPath("5551234").build();
        shadowOf(app.getContentResolver()).setCursor(uri, new LookupCursor(2, "5551234", "1", null, 7L, "Mira Vega"));
        // Without READ_CONTACTS the lookup is expected to return an empty array.
        assertEquals(0, NbbContactUtils.lookupContactNumbers(app, "5551234").length);

        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        // A fresh cursor is set, so the lookup starts before its single row whether or not the
        // first cursor was read.
        shadowOf(app.getContentResolver()).setCursor(uri, new LookupCursor(2, "5551234", "1", null, 7L, "Mira Vega"));
        PhoneLookupAccount[] found = NbbContactUtils.lookupContactNumbers(app, "5551234");
        assertEquals(1, found.length);
        // The contact id comes from the 7L column of the row.
        assertEquals(7L, found[0].getContactId());
    }

    @Test
    public void chosenLanguageIsTheOneTheWordScreensUse() throws Exception {
        MainActivity activity = MainActivityTest.startMain();
        SelectLanguageDialogFragment dialog = new SelectLanguageDialogFragment();
        View language = show(activity, dialog, null);
        // Tapping "de" picks German, and dismissing the dialog posts RESULT_OK under its TAG.
        RunApp.findByText(language, "de").performClick();
        dialog.dismiss();
        RunApp.settle(5);
        assertEquals("de", NbbWordUtils.getUserPreferredLanCode(activity));
        assertEquals(SelectLanguageDialogFragment.RESULT_OK, eventValue(activity, SelectLanguageDialogFragment.TAG));
    }

    /**
     * Holds the two field types whose adapters the round trip checks.
     */
    static class Entry {
        Uri uri;
        Date date;
    }

    @Test
    public void jsonAdaptersRoundTripUrisAndDates() {
        // The subclass only supplies the target type, Entry.
        NbbJsonManager<Entry> json = new NbbJsonManager<Entry>() {
            @Override
            protected Type getType() {
                return Entry.class;
            }
        };
        Entry entry = new Entry();
        entry.uri = Uri.parse("content://contacts/people/7");
        // Date equality compares milliseconds, so the adapter must keep the instant to the
        // millisecond.
        entry.date = new Date(1700000000000L);
        Entry back = json.fromJson(json.toJson(entry));
        assertEquals(entry.uri, back.uri);
        assertEquals(entry.date, back.date);
    }

    @Test
    public void filesDownloadWithProgressAndTheirExistenceIsChecked() throws Exception {
        TestHost.startWordServer();
        String base = "http://127.0.0.1:" + WordServer.PORT + "/";
        File target = new File(RuntimeEnvironment.getApplication().getCacheDir(), "download/brave.dat");
        List<Float> progress = new ArrayList<>();
        File[] done = new File[1];
        // The download runs to completion before returning the file, and the listener records each
        // progress fraction and the finished file.
        File file = DownloadManager.downloadFileByWorkerThread(new InputParameter.Builder(base, "r11/br/brave.dat", target.getPath()).build(),
                new DownloadListener() {
                    @Override public void onProgress(float p, long current, long total) { progress.add(p); }
                    @Override public void onCompleteFile(File f) { done[0] = f; }
                    @Override public void onCompleteBytes(byte[] bytes) { }
                    @Override public void onFailed(String message) { }
                });
        assertTrue(file.length() > 0);
        assertEquals(target, done[0]);
        // The last progress report must reach 1.0, within 0.001.
        assertEquals(1.0f, progress.get(progress.size() - 1), 0.001f);

        assertTrue(DownloadManager.checkFileExistOnServerByWorkerThread(base + "r11/br/brave.dat", null));
        // The existing path reports true and a path the server lacks reports false.
        assertFalse(DownloadManager.checkFileExistOnServerByWorkerThread(base + "r11/zz/zebra.dat", null));
    }
}
