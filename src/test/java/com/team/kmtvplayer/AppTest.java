/*
 * Tests the app's screens under Robolectric: the start screen, link hand-off, pages list, watch
 * playback, orientation, controls, back handling, ad timing and teardown. MainActivity keeps
 * landscapeOnLaunch and showAds in static fields that tests change, so resetFlags restores both
 * before each test. The player is also static and is read from WatchActivity after each build.
 * Time moves by idling the main looper, and ready also sleeps so the separate playback thread can
 * post its report.
 */
package com.team.kmtvplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import z1.s0_2;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    static final String LINK = "http://example.com/live.m3u8";

    /**
     * Static fields survive between tests in one JVM, so each test starts with both flags true.
     */
    @Before
    public void resetFlags() {
        MainActivity.landscapeOnLaunch = true;
        MainActivity.showAds = true;
    }

    static ActivityController<WatchActivity> watch() {
        // Each call builds a new controller that carries the link as the "data" extra; nothing
        // runs until create or setup is called.
        return Robolectric.buildActivity(WatchActivity.class, new Intent().putExtra("data", LINK));
    }

    /**
     * Runs main-looper messages due within millis; 0 runs only what is already due.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the playback thread's ready report has arrived. */
    static s0_2 ready() throws InterruptedException {
        s0_2 player = (s0_2) WatchActivity.player;
        // Tries up to 200 rounds of 10 ms, about two seconds, and returns the player even if n()
        // never reaches 3.
        for (int i = 0; i < 200 && player.n() != 3; i++) {
            Thread.sleep(10);
            // idle(0) delivers whatever was posted to the main looper during the sleep.
            idle(0);
        }
        return player;
    }

    static Intent started(Activity activity) {
        // Pops the next started intent, so a second call returns the one after it, or null.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startScreenWelcomesWithoutLink() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Play", ((TextView) main.findViewById(R.id.btn_play)).getText().toString());
        assertNotNull(main.findViewById(R.id.input_link));
        // The welcome toast together with no started activity shows that without a "data" extra
        // the start screen stays.
        assertEquals("Welcome!", ShadowToast.getTextOfLatestToast());
        assertNull(started(main));
    }

    @Test
    public void linkHandedInOpensWatch() {
        // Both flags are set false first, so the final assertion shows that opening with a link
        // sets them back to true.
        MainActivity.landscapeOnLaunch = false;
        MainActivity.showAds = false;
        Intent intent = new Intent().putExtra("data", LINK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Intent watch = started(main);
        assertEquals(WatchActivity.class.getName(), watch.getComponent().getClassName());
        assertEquals(LINK, watch.getStringExtra("data"));
        assertTrue(MainActivity.landscapeOnLaunch && MainActivity.showAds);
    }

    @Test
    public void playButtonOpensTypedLinkButNotAnEmptyOne() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_play).performClick();
        // An empty field must start nothing and show a toast instead.
        assertNull(started(main));
        assertEquals("Please enter a link", ShadowToast.getTextOfLatestToast());
        ((TextView) main.findViewById(R.id.input_link)).setText(LINK);
        main.findViewById(R.id.btn_play).performClick();
        assertEquals(LINK, started(main).getStringExtra("data"));
    }

    @Test
    public void pagesListOpensEachPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_pages).performClick();
        PagesActivity pages = Robolectric.buildActivity(PagesActivity.class, started(main)).setup().get();
        ListView list = pages.findViewById(R.id.list_item);
        // Three rows, opened by position in the order privacy, terms, DMCA.
        assertEquals(3, list.getCount());
        Class<?>[] opened = {Page_PrivacyPy.class, Page_Terms.class, Page_DMCA.class};
        int[] texts = {R.string.privacy_text, R.string.terms_text, R.string.dmca_text};
        for (int i = 0; i < 3; i++) {
            // Position and id both equal i; the view argument may be null for this call.
            list.performItemClick(null, i, i);
            Intent intent = started(pages);
            assertEquals(opened[i].getName(), intent.getComponent().getClassName());
            Activity page = Robolectric.buildActivity(opened[i].asSubclass(Activity.class), intent).setup().get();
            View content = page.findViewById(android.R.id.content);
            ArrayList<View> found = new ArrayList<>();
            // Exactly one view on the page must show the page's whole text string.
            content.findViewsWithText(found, page.getString(texts[i]), View.FIND_VIEWS_WITH_TEXT);
            assertEquals(1, found.size());
        }
    }

    @Test
    public void watchPlaysTheLinkBufferingThenReady() throws Exception {
        // Only create runs, so the state can be checked before the playback thread reports back.
        WatchActivity activity = watch().create().get();
        s0_2 player = (s0_2) WatchActivity.player;
        View progress = activity.findViewById(R.id.progress_bar);
        assertEquals(LINK, player.j0.a.items.get(0).uri);
        // Right after create, j0.a.m is 1 and n() is 2, and the progress bar is visible.
        assertEquals(1, player.j0.a.m);
        assertEquals(2, player.n());
        assertEquals(View.VISIBLE, progress.getVisibility());
        // After the ready report, the bar is gone, k() is true, orientation is landscape and the
        // fullscreen flag is set.
        ready();
        assertEquals(View.GONE, progress.getVisibility());
        assertTrue(player.k());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertTrue((activity.decorView.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0);
    }

    /**
     * The land qualifier starts the device in landscape, where resizeMode is 3 and W is 2.
     */
    @Test
    @Config(qualifiers = "land")
    public void landscapeScalesTheVideo() {
        WatchActivity activity = watch().setup().get();
        assertEquals(3, activity.playerView.resizeMode);
        assertEquals(2, ((s0_2) WatchActivity.player).W);
    }

    @Test
    public void landscapeIsForcedOncePerStream() {
        // The first setup clears landscapeOnLaunch, so a second watch screen leaves the
        // orientation unspecified.
        watch().setup();
        assertFalse(MainActivity.landscapeOnLaunch);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, watch().setup().get().getRequestedOrientation());
    }

    @Test
    public void controlsSwitchFullscreenLockAndHide() throws Exception {
        WatchActivity activity = watch().setup().get();
        ImageView fullscreen = activity.fullscreenButton;
        // The screen starts in landscape, so the first click goes to portrait and the second comes
        // back.
        fullscreen.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertEquals(R.drawable.ic_fullscreen, shadowOf(fullscreen.getDrawable()).getCreatedFromResId());
        fullscreen.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertEquals(R.drawable.ic_fullscreen_exit, shadowOf(fullscreen.getDrawable()).getCreatedFromResId());

        ImageView lock = activity.findViewById(R.id.exo_lock);
        lock.performClick();
        assertTrue(activity.backPressBlocked);
        assertEquals(R.drawable.ic_lock, shadowOf(lock.getDrawable()).getCreatedFromResId());
        lock.performClick();
        assertFalse(activity.backPressBlocked);
        assertEquals(R.drawable.ic_lock_open, shadowOf(lock.getDrawable()).getCreatedFromResId());

        // refreshControls runs after ready, and idle(0) then runs the posted HideControlsTask,
        // which hides the controller.
        ready();
        activity.refreshControls();
        idle(0);
        assertTrue(activity.playerView.controllerHidden);

        // Clearing every flag and dispatching the change makes SystemUiVisibilityListener hide the
        // bars again, which sets the hide-navigation flag.
        activity.decorView.setSystemUiVisibility(0);
        activity.decorView.dispatchSystemUiVisibilityChanged(0);
        assertTrue((activity.decorView.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0);
    }

    @Test
    public void backOpensCompanionAppOnlyWhenUnlockedAndInstalled() {
        WatchActivity activity = watch().setup().get();
        // With no companion activity installed, back starts nothing.
        activity.onBackPressed();
        assertNull(started(activity));
        ComponentName companion = new ComponentName("com.team.kingdomtv", "com.team.kingdomtv.MainActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        // Registers a launcher activity for the companion package, so back can find it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(companion);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(companion, filter);
        // While locked, back still starts nothing even though the companion exists; after
        // unlocking, it opens the companion.
        activity.findViewById(R.id.exo_lock).performClick();
        activity.onBackPressed();
        assertNull(started(activity));
        activity.findViewById(R.id.exo_lock).performClick();
        activity.onBackPressed();
        assertEquals("com.team.kingdomtv", started(activity).getComponent().getPackageName());
    }

    @Test
    public void adIsRequestedShownAndReplacedAfterDismissal() {
        // With showAds false when the ad is shown, the show sets it to true; the next test covers
        // the true case, where nothing is shown and the flag turns false.
        MainActivity.showAds = false;
        // start is read before setup, so the idles below land at exact offsets from launch,
        // however long setup took.
        long start = SystemClock.uptimeMillis();
        WatchActivity activity = watch().setup().get();
        // Idling to 2999 ms after start leaves no ad requested; one more millisecond reaches 3000
        // and the ad is requested.
        idle(start + 2999 - SystemClock.uptimeMillis());
        assertFalse(activity.adLoaded);
        idle(1);
        k4.a_2 ad = activity.interstitialAd;
        assertEquals(activity.adUnitId, ad.unitId);
        // In the same way, at 7499 ms nothing is shown, and at 7500 ms the ad is shown in this
        // activity.
        idle(start + 7499 - SystemClock.uptimeMillis());
        assertNull(ad.shownIn);
        idle(1);
        assertTrue(MainActivity.showAds);
        assertEquals(activity, ad.shownIn);
        // Dismissing clears interstitialAd at once; idle(0) then runs the posted reload, which
        // creates a different ad object.
        ad.dismiss();
        assertNull(activity.interstitialAd);
        idle(0);
        assertNotSame(ad, activity.interstitialAd);
        assertNotNull(activity.interstitialAd);
    }

    @Test
    public void adIsNotShownWhenTheToggleTurnsFalse() {
        WatchActivity activity = watch().setup().get();
        // showAds starts true; after 7500 ms it has turned false and the ad has not been shown.
        idle(7500);
        assertFalse(MainActivity.showAds);
        assertFalse(activity.interstitialAd.shown);
    }

    @Test
    public void lifecyclePausesStopsAndReleases() throws Exception {
        ActivityController<WatchActivity> controller = watch().setup();
        s0_2 player = ready();
        // pause makes k() false, stop brings n() to 1, and destroy sets k.H, ends thread k.q and
        // clears B.e.
        controller.pause();
        assertFalse(player.k());
        controller.stop();
        assertEquals(1, player.n());
        controller.destroy();
        assertTrue(player.k.H);
        // join waits at most a second for the thread to end before isAlive is checked.
        player.k.q.join(1000);
        assertFalse(player.k.q.isAlive());
        assertNull(player.B.e);
        // Idling past the ad times after destroy shows that no ad is requested once the screen is
        // gone.
        idle(7500);
        assertFalse(controller.get().adLoaded);
    }
}
