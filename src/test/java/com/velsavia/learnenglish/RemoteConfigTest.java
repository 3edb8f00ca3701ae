/*
 * Tests how remote configuration drives the app: the reader's bundled defaults when nothing is
 * set, the version update dialog in its optional and mandatory forms, and the drawer's share,
 * privacy and rate items. setRemoteValue feeds a value in and waits until it reads back, and only
 * then is the main activity started, so the update check sees the value on its first run. Started
 * intents are read from the activity's shadow, one per call, in the order they were started.
 */
package com.velsavia.learnenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.velsavia.learnenglish.rateus.PopUpRatingDlgActivity;
import com.velsavia.learnenglish.remoteconfig.NbbRemoteConfigReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Sets the value as an in-app default rather than fetching it; setDefaultsAsync completes
     * later, hence the wait until getString returns it.
     */
    private static void setRemoteValue(String key, String value) throws Exception {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap(key, value));
        RunApp.settleUntil(() -> FirebaseRemoteConfig.getInstance().getString(key).equals(value));
    }

    /**
     * Builds the version_update JSON; for example update(true, "", "") gives mandatory true with
     * empty market_url and web_url. The strings are placed between quotes unescaped, so they must
     * hold no quotes or backslashes.
     */
    private static String update(boolean mandatory, String marketUrl, String webUrl) {
        return "{\"mandatory\":" + mandatory + ",\"market_url\":\"" + marketUrl + "\",\"web_url\":\"" + webUrl
                + "\",\"description\":\"Better lessons\",\"targetVersion\":200}";
    }

    private static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void readerFallsBackToBundledDefaultsOffline() {
        // No remote value is set in this test, so each config comes from the defaults shipped with
        // the app, and there is no update config at all.
        NbbRemoteConfigReader reader = NbbRemoteConfigReader.getInstance(app);
        assertEquals("http://127.0.0.1:18765/", reader.getWordCloudConfig().baseUrl);
        assertEquals("support@velsavia.example", reader.getPolicyPaymentSupportConfig().support_email);
        assertNull(reader.getVersionUpdateConfig());
    }

    @Test
    public void optionalUpdateShowsOnceAndOpensTheWebAddressWithoutAStore() throws Exception {
        // An optional update with both addresses; no store package is installed in this test, and
        // the web address is the one expected to open.
        setRemoteValue("version_update", update(false, "market://details?id=x", "https://velsavia.example/app"));
        ActivityController<MainActivity> controller = MainActivityTest.startMainController();
        MainActivity activity = controller.get();
        AlertDialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Better lessons", ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RunApp.settle();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://velsavia.example/app", opened.getDataString());

        // Pausing and resuming after the choice must not show the optional dialog again.
        controller.pause().resume();
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void mandatoryUpdateReturnsOnResumeAndOpensTheStore() throws Exception {
        setRemoteValue("version_update", update(true, "market://details?id=x", ""));
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        // Registers a package named com.android.vending with the package manager; with it
        // installed, the market address is expected to open instead of the web one.
        shadowOf(app.getPackageManager()).installPackage(store);
        ActivityController<MainActivity> controller = MainActivityTest.startMainController();
        MainActivity activity = controller.get();
        AlertDialog dialog = latestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RunApp.settle();
        assertEquals("market://details?id=x", shadowOf(activity).getNextStartedActivity().getDataString());

        // A mandatory dialog is expected to show again after a pause and resume.
        controller.pause().resume();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void emptyAddressGivesAToast() throws Exception {
        // With both addresses empty there is nothing to open, so only a toast appears and no
        // intent is started.
        setRemoteValue("version_update", update(true, "", ""));
        MainActivity activity = MainActivityTest.startMain();
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RunApp.settle();
        assertEquals("No address to open", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void drawerSharesTheAppAndOpensThePrivacyPolicy() throws Exception {
        MainActivity activity = MainActivityTest.startMain();
        NavigationView navView = activity.findViewById(R.id.nav_view);

        // performIdentifierAction runs the item's handler as a tap in the drawer menu would,
        // without opening the drawer.
        navView.getMenu().performIdentifierAction(R.id.nav_share, 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share text travels in the SEND intent wrapped inside the chooser as its
        // EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Learn English words with movie lines: https://velsavia.example/app", send.getStringExtra(Intent.EXTRA_TEXT));

        navView.getMenu().performIdentifierAction(R.id.nav_privacy_policy, 0);
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://velsavia.example/privacy", privacy.getDataString());

        navView.getMenu().performIdentifierAction(R.id.nav_rate, 0);
        // The rate item starts the rating activity inside the app, checked by its component's
        // class name.
        assertEquals(PopUpRatingDlgActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
