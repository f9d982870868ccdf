/*
 * Drives the app from its launcher intent through Robolectric for eight simulated seconds. It
 * follows each activity the current one starts and prints every new screen's view tree and any
 * toast. While a WatchActivity is showing, it also prints the player and ad state each second. A
 * screen is printed only once, when launched, so later view changes appear only in the per-second
 * line.
 */
package com.team.kmtvplayer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.PlayerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import z1.s0_2;

/**
 * The app's start, not a test: Robolectric is the host here. Launches the launcher activity as
 * Android does (with -Dlink=URL as the "data" extra, as the companion app does), runs the main
 * looper as time passes, follows each started activity and prints each screen.
 * Run: mvn -q test -Dtest=AppStart [-Dlink=URL]
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher intent comes from the package manager, so the start follows the manifest
        // and not a hard-coded class.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The extra is added only when -Dlink is given; without it, the launcher starts with no
        // link.
        if (System.getProperty("link") != null) intent.putExtra("data", System.getProperty("link"));
        Activity activity = launch(intent);
        for (int second = 1; second <= 8; second++) {
            Thread.sleep(50);//lets the playback thread report back
            // Idling for a second runs every main-looper message due by then, delayed posts
            // included.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Only one started intent is taken per second; any other started in the same second
            // waits for a later pass.
            Intent next = shadowOf(activity).getNextStartedActivity();
            // The current activity is replaced, so later seconds follow only the newest screen.
            if (next != null) activity = launch(next);
            if (activity instanceof WatchActivity) {
                WatchActivity watch = (WatchActivity) activity;
                // player is a static field read through WatchActivity, not through the instance.
                System.out.println("t=" + second + "s player state " + ((s0_2) WatchActivity.player).n()
                        + ", ad requested " + watch.adLoaded + ", ad shown "
                        + (watch.interstitialAd != null && watch.interstitialAd.shown));
            }
        }
    }

    static Activity launch(Intent intent) throws Exception {
        // The class is loaded by name from the intent's component, so any activity the app starts
        // can be built; setup drives it to resumed and visible.
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        System.out.println("== " + activity.getClass().getSimpleName() + " shown");
        print(activity.findViewById(android.R.id.content), "  ");
        // The toast is reset after printing, so each screen shows only its own toast.
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
        }
        return activity;
    }

    static void print(View view, String indent) {
        String line = indent + view.getClass().getSimpleName();
        // Only positive ids are looked up, because getResourceEntryName would throw for NO_ID
        // (-1).
        if (view.getId() > 0) line += " #" + view.getResources().getResourceEntryName(view.getId());
        if (view.getVisibility() != View.VISIBLE) line += " (hidden)";
        if (view instanceof TextView) line += " \"" + ((TextView) view).getText() + "\"";
        if (view.getContentDescription() != null) line += " [" + view.getContentDescription() + "]";
        // For the player view, the line adds the first media item's uri, n() and the resize mode.
        if (view instanceof PlayerView) {
            s0_2 player = (s0_2) ((PlayerView) view).player;
            line += " link " + player.j0.a.items.get(0).uri + ", state " + player.n()
                    + ", resize mode " + ((PlayerView) view).resizeMode;
        }
        System.out.println(line);
        // An AdapterView is listed by its adapter's items rather than its child views, so rows not
        // laid out are still printed.
        if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            for (int i = 0; i < list.getCount(); i++) System.out.println(indent + "  - " + list.getItemAtPosition(i));
        } else if (view instanceof ViewGroup) {
            // Each level of recursion adds two spaces, so the indentation shows nesting depth.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
