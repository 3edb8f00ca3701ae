/*
 * Besides the manual run, supplies the stepping helpers the Robolectric tests share: settle
 * advances the main looper while drawing every window, settleUntil repeats single steps until a
 * condition holds, and findByText locates a view by its visible text. run resolves the launch
 * intent and its extras, launches through launch, then for each tap calls tap, settles, follows
 * any activity started inside the app and prints the step. Native graphics mode makes the drawing
 * real, which the screenshots need.
 */
package com.velsavia.learnenglish;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.RuntimeEnvironment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The app's start under Robolectric, its host: creates App, starts the word server stand-in,
 * launches the launcher activity (or -Dactivity=class, with the string or boolean extras of
 * -Dextras=key=value,...), then performs the taps of -Dtaps (view id
 * names, menu item id names or visible texts, comma-separated; "back" presses back), printing
 * the visible views and the toasts shown and writing target/screens/NN.png after each step. Not part of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

    @Test
    public void run() throws Exception {
        TestHost.startWordServer();
        App app = (App) RuntimeEnvironment.getApplication();
        // An empty activity property selects the launcher intent; otherwise the class name becomes
        // the explicit component.
        String activityName = System.getProperty("activity", "");
        Intent intent = activityName.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setComponent(new ComponentName(app, activityName));
        for (String extra : System.getProperty("extras", "").split(",")) {
            // The limit 2 keeps later equals signs in the value: "u=a=b" gives key u and value
            // "a=b"; entries with no equals sign, including the single empty one from an unset
            // property, are skipped.
            String[] pair = extra.split("=", 2);
            if (pair.length == 2) {
                // Only the exact words true and false become boolean extras; everything else,
                // numbers included, stays a string.
                if (pair[1].equals("true") || pair[1].equals("false")) {
                    intent.putExtra(pair[0], Boolean.parseBoolean(pair[1]));
                } else {
                    intent.putExtra(pair[0], pair[1]);
                }
            }
        }
        Activity activity = launch(intent);
        // The wait property counts seconds: wait=2 gives settle(20), two seconds of looper time.
        settle(Integer.getInteger("wait", 0) * 10);
        int step = 0;
        print(activity, step++, "start");
        for (String tap : System.getProperty("taps", "").split(",")) {
            // Blank entries, such as the single empty one an unset property yields or spaces
            // between two commas, are skipped, and each tap is trimmed.
            if (tap.isBlank()) {
                continue;
            }
            if (tap.trim().equals("back")) {
                activity.onBackPressed();
            } else {
                tap(activity, tap.trim());
            }
            settle();
            // Reads the next start recorded on the application; an activity in this package is
            // launched and becomes the one printed and tapped next, while any other start is only
            // reported.
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null && started.getComponent() != null
                    && started.getComponent().getPackageName().equals(app.getPackageName())) {
                activity = launch(started);
            } else if (started != null) {
                System.out.println("(started outside the app: " + started + ")");
            }
            print(activity, step++, "tap " + tap.trim());
        }
    }

    @SuppressWarnings("unchecked")
    static Activity launch(Intent intent) throws Exception {
        // The intent must name a component; its class is loaded by name and built through setup,
        // which runs create, start and resume.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /**
     * Lets background work finish and advances the main looper by three seconds, drawing the
     * windows on the way as a display would, so that view animations (drawer, scrolls) run.
     */
    static void settle() throws InterruptedException {
        settle(30);
    }

    /** The same for the given tenths of a second. */
    static void settle(int tenths) throws InterruptedException {
        // A 1x1 bitmap is enough, since the drawing pass is what drives animations and its pixels
        // are never read.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < tenths; i++) {
            // Each step sleeps 20 ms of real time, then advances the main looper clock by 100 ms;
            // settle(30) thus moves 3 s of looper time for about 0.6 s of sleeping.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            for (View root : roots()) {
                root.draw(canvas);
            }
        }
    }

    /**
     * Settles in steps of a tenth of a second until the condition holds, for at most two minutes
     * of real time: background work (Room, downloads) is slow on a busy machine.
     */
    static void settleUntil(BooleanSupplier condition) throws InterruptedException {
        // The deadline uses the real clock, not looper time. The condition is checked before every
        // step, so a true condition returns at once, and at the deadline the method returns
        // without failing, leaving the report to the caller's assertions.
        long end = System.nanoTime() + TimeUnit.MINUTES.toNanos(2);
        while (!condition.getAsBoolean() && System.nanoTime() < end) {
            settle(1);
        }
    }

    private static List<View> roots() {
        // Copies the current window root views, so the loops run over a fixed list even if a click
        // or a draw changes the windows.
        return new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews());
    }

    private static void tap(Activity activity, String target) {
        Resources res = activity.getResources();
        // A target that names an id resource is looked up only by id, otherwise by text; so a text
        // that equals an id name can't be tapped by its text.
        int id = res.getIdentifier(target, "id", activity.getPackageName());
        for (View root : roots()) {
            View view = id != 0 ? root.findViewById(id) : findByText(root, target);
            // The first shown match is clicked, searching the windows in the list's order.
            if (view != null && view.isShown()) {
                view.performClick();
                return;
            }
        }
        // When no shown view carries the id, the id is tried as a menu item of a drawer or bottom
        // bar anywhere in the window trees.
        for (View root : roots()) {
            if (id != 0 && tapMenuItem(root, id)) {
                return;
            }
        }
        throw new IllegalArgumentException("nothing to tap: " + target);
    }

    private static boolean tapMenuItem(View view, int id) {
        // Searches depth-first; a drawer menu runs the item's action and reports whether it was
        // handled, while a bottom bar selects the item and always counts as tapped.
        if (view instanceof NavigationView && ((NavigationView) view).getMenu().findItem(id) != null) {
            return ((NavigationView) view).getMenu().performIdentifierAction(id, 0);
        }
        if (view instanceof BottomNavigationView && ((BottomNavigationView) view).getMenu().findItem(id) != null) {
            ((BottomNavigationView) view).setSelectedItemId(id);
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tapMenuItem(((ViewGroup) view).getChildAt(i), id)) {
                    return true;
                }
            }
        }
        return false;
    }

    static View findByText(View view, String text) {
        // isShown is false when the view or any ancestor is hidden, so whole hidden subtrees are
        // skipped.
        if (!view.isShown()) {
            return null;
        }
        CharSequence description = view.getContentDescription();
        // Matches the whole text or content description exactly and case-sensitively: "Open" does
        // not match "Open menu".
        if ((view instanceof TextView && text.contentEquals(((TextView) view).getText()))
                || (description != null && text.contentEquals(description))) {
            View clickable = view;
            // Climbs to the nearest clickable ancestor; if none is clickable, the topmost view
            // ancestor is returned.
            while (!clickable.isClickable() && clickable.getParent() instanceof View) {
                clickable = (View) clickable.getParent();
            }
            return clickable;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findByText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * How many toasts earlier steps already printed, so each print lists only the new ones.
     */
    private static int printedToasts;

    private static void print(Activity activity, int step, String title) {
        System.out.println("=== " + step + ": " + title + " (" + activity.getClass().getSimpleName()
                + (activity.isFinishing() ? ", finishing" : "") + ")");
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (Toast toast : toasts.subList(printedToasts, toasts.size())) {
            System.out.println("Toast: " + ReflectionHelpers.getField(Shadow.extract(toast), "text"));
        }
        printedToasts = toasts.size();
        for (View root : roots()) {
            printView(root, 0);
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        try {
            // Screenshots only the last window root in the list; any failure is printed and the
            // run goes on.
            View root = roots().get(roots().size() - 1);
            // Sizes are raised to at least 1 because a bitmap can't be created with zero width or
            // height, as with a view not yet laid out.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // Files are named by the two-digit step number: step 3 writes 03.png, and a later run
            // overwrites the file of the same step.
            try (FileOutputStream out = new FileOutputStream(new File(dir, String.format("%02d.png", step)))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (Throwable e) {
            System.out.println("(no screenshot: " + e + ")");
        }
    }

    private static void printView(View view, int depth) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Indents two spaces per depth level.
        StringBuilder line = new StringBuilder("  ".repeat(depth)).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // Ids without a resource entry name throw NotFoundException and are printed
                // without a name.
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException ignored) {
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printView(((ViewGroup) view).getChildAt(i), depth + 1);
            }
        }
    }
}
