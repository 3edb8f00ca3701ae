/*
 * Robolectric tests of the main screen: the toolbar title as bottom tabs are tapped, back
 * navigation from the membership tab, and the navigation drawer with its version line. Every test
 * starts the activity through startMainController, which the other test classes also reuse, so
 * each begins with the word server running and the word list already on screen.
 */
package com.velsavia.learnenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static MainActivity startMain() throws Exception {
        return startMainController().get();
    }

    /**
     * Starts the word server before the activity is built, so the app's first loads can reach it,
     * then creates, starts and resumes the launcher activity through setup(). Returns the
     * controller so callers can drive later lifecycle steps such as pause and resume.
     */
    static ActivityController<MainActivity> startMainController() throws Exception {
        TestHost.startWordServer();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        RecyclerView words = controller.get().findViewById(R.id.word_top_drag_recycler_view);
        // Waits until the word list's adapter exists and holds at least one item; settleUntil
        // gives up silently after two minutes, so a failed load shows up only in later assertions.
        // The extra settle lets remaining animations and posted work run.
        RunApp.settleUntil(() -> words.getAdapter() != null && words.getAdapter().getItemCount() > 0);
        RunApp.settle();
        return controller;
    }

    @Test
    public void mainScreenShowsDictionaryTitleAndSwitchesTabs() throws Exception {
        MainActivity activity = startMain();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("Dictionary", toolbar.getTitle().toString());

        BottomNavigationView tabs = activity.findViewById(R.id.bottom_navigation);
        // Clicking the item view inside the bottom bar selects that tab as a user tap would.
        tabs.findViewById(R.id.nbb_billing_fragment).performClick();
        RunApp.settle();
        assertEquals("Membership", toolbar.getTitle().toString());

        tabs.findViewById(R.id.word_dict_fragment).performClick();
        RunApp.settle();
        assertEquals("Dictionary", toolbar.getTitle().toString());
    }

    @Test
    public void backFromMembershipReturnsToTheDictionary() throws Exception {
        MainActivity activity = startMain();
        BottomNavigationView tabs = activity.findViewById(R.id.bottom_navigation);
        tabs.findViewById(R.id.nbb_billing_fragment).performClick();
        RunApp.settle();

        // Back on the membership tab is expected to switch to the dictionary tab instead of
        // finishing the activity.
        activity.onBackPressed();
        RunApp.settle();
        assertFalse(activity.isFinishing());
        assertEquals(R.id.word_dict_fragment, tabs.getSelectedItemId());
    }

    @Test
    public void openingTheDrawerShowsTheVersion() throws Exception {
        MainActivity activity = startMain();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Clicks the view whose text or content description is exactly this string, or its nearest
        // clickable ancestor.
        RunApp.findByText(drawer, "Open menu").performClick();
        RunApp.settle();
        assertEquals(true, drawer.isDrawerOpen(GravityCompat.START));
        NavigationView navView = activity.findViewById(R.id.nav_view);
        TextView version = navView.getHeaderView(0).findViewById(R.id.tv_app_version);
        assertEquals("Version v1.6.8", version.getText().toString());

        // With the drawer open, back only closes the drawer and leaves the activity running.
        activity.onBackPressed();
        RunApp.settle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
    }
}
