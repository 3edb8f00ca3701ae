/*
 * Drives the app's billing paths through MainActivity under Robolectric and checks what the user
 * sees: the crown animation, the membership screen, the upgrade sheet and the stored purchase
 * state. Tests that need a store swap a FakeStoreClient into the NbbBilling singleton after
 * MainActivity starts and before anything opens the membership screen, so every query from then on
 * reaches the fake. Each user action is followed by RunApp.settle, or by settleUntil, so that
 * queued work and LiveData updates finish before the asserts.
 */
package com.velsavia.learnenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.android.billingclient.api.Purchase;
import com.dralevo.billing.NbbBilling;
import com.dralevo.billing.data.NbbBillingRepository;
import com.dralevo.billing.data.NbbPurchase;
import com.dralevo.log.NbbLog;
import com.dralevo.util.preference.NbbBillingPref2;
import com.velsavia.learnenglish.billing.NbbBillingActivity;
import com.velsavia.learnenglish.util.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {

    /**
     * Creates count empty files, named word0.txt through word(count-1).txt, in reviewed_log under
     * the app's external files dir; the premium and sheet tests expect the app to count these
     * files as logged words.
     */
    private static void writeReviewedLogs(int count) throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "reviewed_log");
        // The result of mkdirs is ignored, so a folder that already exists is fine, and
        // createNewFile leaves an existing file in place.
        dir.mkdirs();
        for (int i = 0; i < count; i++) {
            new File(dir, "word" + i + ".txt").createNewFile();
        }
    }

    /** Robolectric keeps the window hidden, so the crown's drawable is shown here by hand. */
    private static boolean crownAnimatesWhenShown(MainActivity activity) {
        LottieAnimationView crown = activity.findViewById(R.id.imgPremium);
        crown.getDrawable().setVisible(true, false);
        // The drawable only reports animating once it has been made visible, so this reads true
        // for an unpaid user and false once premium stops the crown.
        return crown.isAnimating();
    }

    private static MainBillingDialogFragment sheet(MainActivity activity) {
        // Returns null when no sheet has been added under MainBillingDialogFragment.TAG; the cast
        // is harmless on null.
        return (MainBillingDialogFragment) activity.getSupportFragmentManager().findFragmentByTag(MainBillingDialogFragment.TAG);
    }

    @Test
    public void unavailableBillingLeavesTheUserUnpaid() throws Exception {
        // No store is installed here, so the test expects the client NbbBilling builds itself to
        // give no premium status and leave the crown animating.
        MainActivity activity = MainActivityTest.startMain();
        assertFalse(NbbBilling.getInstance(activity).isPremiumSubsPurchased());
        assertTrue(crownAnimatesWhenShown(activity));

        // Opening the membership screen without a working store should show the error text and
        // hide the wait screen once settled.
        activity.findViewById(R.id.nbb_billing_fragment).performClick();
        RunApp.settle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.error_textview).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.screen_wait).getVisibility());
    }

    @Test
    public void premiumStatusMakesTheCrownStaticAndLiftsTheLimit() throws Exception {
        // 21 logged words put an unpaid user over the limit, as the next assert confirms before
        // premium is switched on.
        writeReviewedLogs(21);
        assertTrue(AppUtils.isReviewLimitReached(RuntimeEnvironment.getApplication()));
        // The fetcher has to be set before startMain so the activity reads premium as it starts;
        // the lambda reports premium on every call.
        NbbBilling.getInstance(RuntimeEnvironment.getApplication()).setPremiumStatusFetcher(() -> true);
        MainActivity activity = MainActivityTest.startMain();
        assertFalse(crownAnimatesWhenShown(activity));
        assertFalse(AppUtils.isReviewLimitReached(activity));
        // A premium user gets no upgrade sheet on start, even with 21 logged words.
        assertEquals(null, sheet(activity));
    }

    @Test
    public void sheetOpensOnStartWithReviewedWordsAndReportsItsDismissal() throws Exception {
        // A single logged word is enough for the sheet to open on start.
        writeReviewedLogs(1);
        MainActivity activity = MainActivityTest.startMain();
        MainBillingDialogFragment sheet = sheet(activity);
        assertNotNull(sheet);
        View view = sheet.requireView();
        assertEquals("Movie lines for all words, not only the first 20", ((TextView) view.findViewById(R.id.txtFeature_1)).getText().toString());
        PlayerView player = view.findViewById(R.id.playerView);
        assertTrue(player.getPlayer().getPlayWhenReady());

        // Logging is switched on only around the dismissal so its message reaches ShadowLog, and
        // switched off again before the assert so a failing assert does not leave it on.
        NbbLog.init(true);
        sheet.dismiss();
        RunApp.settle();
        boolean reported = false;
        // Ors a match over every onDialogAction entry, so one matching message among several is
        // enough.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("onDialogAction")) {
            reported |= item.msg.equals("MainBillingDialogFragment dismiss");
        }
        NbbLog.init(false);
        assertTrue(reported);

        // After the dismissal the sheet can still be reopened by tapping the crown.
        activity.findViewById(R.id.imgPremium).performClick();
        RunApp.settle();
        assertNotNull(sheet(activity));
    }

    @Test
    public void membershipTabListsAndFiltersTheStoreOffers() throws Exception {
        MainActivity activity = MainActivityTest.startMain();
        FakeStoreClient store = new FakeStoreClient();
        // Prices in micros are the price times one million, so $2.99 becomes 2990000; the lifetime
        // offer is the only inapp one.
        store.offers.add(FakeStoreClient.offer("velsavia_premium_monthly", "subs", "$2.99", 2990000, "Premium Monthly (Learn English)"));
        store.offers.add(FakeStoreClient.offer("velsavia_premium_yearly", "subs", "$19.99", 19990000, "Premium Yearly (Learn English)"));
        store.offers.add(FakeStoreClient.offer("velsavia_premium_lifetime", "inapp", "$39.99", 39990000, "Lifetime (Learn English)"));
        store.install(NbbBilling.getInstance(activity));

        activity.findViewById(R.id.nbb_billing_fragment).performClick();
        RunApp.settle();
        RecyclerView list = activity.findViewById(R.id.skuList);
        // All three offers are listed, the two subscriptions and the one-time lifetime item.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.error_textview).getVisibility());

        ((SwitchCompat) activity.findViewById(R.id.yearlySwitch)).setChecked(true);
        RunApp.settle();
        // With the yearly switch on, only the yearly subscription stays in the list.
        assertEquals(1, list.getAdapter().getItemCount());
        TextView title = list.getChildAt(0).findViewById(R.id.title);
        assertEquals("Premium Yearly (Learn English)", title.getText().toString());

        list.getChildAt(0).findViewById(R.id.purchaseButton).performClick();
        RunApp.settle();
        // Tapping purchase should launch exactly one billing flow through the fake client.
        assertEquals(1, store.launchedFlows.size());
    }

    @Test
    public void billingActivityShowsTheMembershipScreenAndCloses() throws Exception {
        // Starts the billing activity on its own, outside MainActivity.
        Activity activity = RunApp.launch(new Intent(RuntimeEnvironment.getApplication(), NbbBillingActivity.class));
        assertNotNull(activity.findViewById(R.id.skuList));
        activity.findViewById(R.id.imgClose).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onlyVerifiedPurchasesAreStored() throws Exception {
        MainActivity activity = MainActivityTest.startMain();
        // The pref is marked purchased first so the test can show that an unverified purchase
        // clears it.
        NbbBillingPref2.getInstance(activity).setPurchased("velsavia_premium_yearly", true);
        FakeStoreClient store = new FakeStoreClient();
        // The purchase carries a signature that the test expects the app's check to reject.
        store.subscriptions.add(new Purchase("{\"productId\":\"velsavia_premium_yearly\",\"purchaseToken\":\"t1\",\"purchaseState\":1}", "not-a-signature"));
        store.install(NbbBilling.getInstance(activity));

        activity.findViewById(R.id.nbb_billing_fragment).performClick();
        RunApp.settle();
        assertFalse(NbbBillingPref2.getInstance(activity).getIsPurchased("velsavia_premium_yearly"));
        assertFalse(NbbBilling.getInstance(activity).isPremiumSubsPurchased());
        // A one-element array lets the lambda hand out the list; settleUntil waits for the first
        // value the repository emits.
        List<NbbPurchase>[] stored = new List[1];
        NbbBillingRepository.getInstance(activity).nbbPurchasesLiveData.observeForever(p -> stored[0] = p);
        RunApp.settleUntil(() -> stored[0] != null);
        // No purchase survives verification, so the stored list is empty.
        assertEquals(0, stored[0].size());
    }
}
