/*
 * Plays the stream URL from the launching intent's "data" extra in a full-screen player and may
 * show an interstitial ad partway in. onCreate starts the one-time ads setup, builds the player
 * into the static player field, attaches a listener that toggles the progress bar and reschedules
 * hideControlsTask, queues the single media item and starts playback. It then posts two delayed
 * tasks on handler: an ad request at 3 seconds and a show attempt at 7.5 seconds, which only acts
 * once the request has set adLoaded. onPause and onStop act on the shared static player, and
 * onDestroy drops pending handler work and tears the player down.
 */
package com.team.kmtvplayer;

import a4.y_2;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import b2.r_2;

import b3.r0_2;
import b3.x0;

import callbacks.FullscreenButtonListener;
import callbacks.HideControlsTask;
import callbacks.LockButtonListener;
import callbacks.SystemUiVisibilityListener;

import com.google.android.exoplayer2.ui.PlayerView;

import f.h_2;

import g5.bp;
import g5.d20;
import g5.g20;
import g5.la0;
import g5.or;
import g5.pr;
import g5.qr;
import g5.rr;
import g5.rs;
import g5.ys;

import j4.e1_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import w6.q0_2;

import z1.c3_2;
import z1.d1_2;
import z1.d2_2;
import z1.d3_2;
import z1.e2_2;
import z1.e3_2;
import z1.g2_2;
import z1.h2_2;
import z1.i0_2;
import z1.j1_2;
import z1.l2_2;
import z1.n1_2;
import z1.n_2;
import z1.q_2;
import z1.r1_2;
import z1.s0_2;
import z1.v2_2;
import z1.y1_2;
import z1.z2_2;

import z3.b0_2;
import z3.g0_2;
import z3.o_2;
import z3.p_2;

public class WatchActivity extends h_2 {

    /**
     * Read from the intent in onCreate and turned into the only media item.
     */
    public String dataUrl;
    /**
     * Main-looper handler that runs both delayed ad tasks and hideControlsTask; onDestroy removes
     * all its pending work.
     */
    public Handler handler;
    public View decorView;
    public PlayerView playerView;
    public ImageView fullscreenButton;
    /**
     * Static so onStop, onPause, refreshControls and the listener reach the instance built in
     * onCreate; each new WatchActivity replaces it.
     */
    public static q_2 player;
    /**
     * Set by the load callback in loadAd and set back to null by AdDismissCallback, which then
     * calls loadAd again.
     */
    public k4.a_2 interstitialAd;
    public boolean adShown = false;
    /**
     * When true, the back button does nothing. <br>
     * Otherwise it opens the com.team.kingdomtv app.
     */
    public boolean backPressBlocked = false;

    /**
     * Interstitial ad unit id
     */
    public String adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public boolean adLoaded = false;//set once an ad load has been requested

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch);

        // Neither the extras bundle nor the "data" string is checked, so if either is missing this
        // line throws and onCreate stops here.
        if (getIntent() != null) {
            dataUrl = getIntent().getExtras().getString("data").toString();
        }

        //Initialize google ads
        g4.b_2 initializationCompleteCallback =
          new g4.b_2() {
            @Override
            public void a(g4.a_2 status) {
              // Nothing to do once initialization completes.
            }
        };
        rr settingManager = rr.b();
        // Under the lock in field b: if d is set, setup has already begun and the callback is only
        // queued; if e is set, a() is called; otherwise d is set and the setup below runs.
        synchronized (settingManager.b) {
            if (settingManager.d) {
                rr.b().a.add(initializationCompleteCallback);
            } else if (settingManager.e) {
                settingManager.a();
            } else {
                settingManager.d = true;
                rr.b().a.add(initializationCompleteCallback);
                try {
                    // d20.b is created once and reused on later calls.
                    if (d20.b == null) {
                        d20.b = new d20();
                    }
                    d20.b.a(this, null);
                    settingManager.d(this);
                    settingManager.c.s2(new qr(settingManager));
                    settingManager.c.a2(new g20());
                    settingManager.c.i();
                    settingManager.c.A1(null, new e5.b_2<>(null));
                    Objects.requireNonNull(settingManager.f);
                    ys.c(this);
                    rs<Boolean> initFlag = ys.n3;
                    // When the flag read for ys.n3 is false and c() does not end in "0", the
                    // message is logged, an or object is stored in g and a pr task holding the
                    // callback is posted to la0.b.
                    if (!bp.d.c.a(initFlag).booleanValue() && !settingManager.c().endsWith("0")) {
                        e1_2.g("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.g = new or(settingManager, 0);
                        la0.b.post(new pr(settingManager, initializationCompleteCallback));
                    }
                } catch (RemoteException e) {
                    e1_2.k("MobileAdsSettingManager initialization failed", e);
                }
            }
        }

        //Hide android ui bars
        decorView = getWindow().getDecorView();
        decorView.setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(this));

        // This check comes after ads setup has begun, so a differing package name ends the process
        // partway through onCreate.
        if (!getApplicationContext().getPackageName().equals("com.team.kmtvplayer"))
            System.exit(0);//Prevents package id modification

        // Bound to the main looper so posted tasks run on the UI thread and can touch views.
        handler = new Handler(Looper.getMainLooper());

        playerView = findViewById(R.id.player);
        ProgressBar progressBar = findViewById(R.id.progress_bar);
        fullscreenButton = findViewById(R.id.bt_fullscreen);
        ImageView lockButton = findViewById(R.id.exo_lock);

        //Button listeners
        fullscreenButton.setOnClickListener(new FullscreenButtonListener(this));
        lockButton.setOnClickListener(new LockButtonListener(this, lockButton));

        //Create player instance
        q_2.b_2 playerBuilder = new q_2.b_2(this);
        // z3.a_2.d is given !q before q is set to true, marking this builder as used once it
        // builds the player.
        z3.a_2.d(!playerBuilder.q);
        playerBuilder.q = true;
        s0_2 exoPlayer = new s0_2(playerBuilder, null);
        // Stored before the listener is attached, because the listener reads the static player,
        // not exoPlayer.
        player = exoPlayer;
        playerView.setPlayer(exoPlayer);
        playerView.setKeepScreenOn(true);
        // Only Y has a body; every other callback is empty.
        exoPlayer.u(new h2_2.d_2() {
            @Override
            public void Y(int state) {
                if (state == 2) progressBar.setVisibility(View.VISIBLE);//buffering
                else if (state == 3) progressBar.setVisibility(View.GONE);//ready
                // If k() is false the pending hideControlsTask is removed; otherwise
                // refreshControls reschedules it.
                if (!((s0_2) player).k()) handler.removeCallbacks(hideControlsTask);
                else refreshControls();
            }

            @Override
            public void H(int value) {}

            @Override
            public void I(boolean flag, int value) {}

            @Override
            public void J(boolean flag) {}

            @Override
            public void K(int value) {}

            @Override
            public void L(z2_2 data, int value) {}

            @Override
            public void N(g2_2 data) {}

            @Override
            public void O(n1_2 mediaItem, int value) {}

            @Override
            public void P(int value) {}

            @Override
            public void Q(h2_2.b_2 data) {}

            @Override
            public void R(boolean flag) {}

            @Override
            public void S() {}

            @Override
            public void T() {}

            @Override
            public void U(d2_2 error) {}

            @Override
            public void V(h2_2 source, h2_2.c_2 data) {}

            @Override
            public void X(r1_2 data) {}

            @Override
            public void Z(boolean flag, int value) {}

            @Override
            public void a0(x0 first, w3.q_2 second) {}

            @Override
            public void b0(n_2 data) {}

            @Override
            public void e(r2.a_2 data) {}

            @Override
            public void e0(c3_2 data) {}

            @Override
            public void g0(boolean flag) {}

            @Override
            public void h0(int first, int second) {}

            @Override
            public void j0(d2_2 error) {}

            @Override
            public void l0(h2_2.e_2 first, h2_2.e_2 second, int value) {}

            @Override
            public void m0(int value, boolean flag) {}

            @Override
            public void n0(boolean flag) {}

            @Override
            public void s(boolean flag) {}

            @Override
            public void t(y_2 data) {}

            @Override
            public void v(List list) {}
        });

        //force landscape once per opened stream
        if (MainActivity.landscapeOnLaunch) {
            // openWatch resets the flag to true and it is cleared here, so a recreated activity
            // for the same stream does not request landscape again.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            MainActivity.landscapeOnLaunch = false;
        }

        // Uses the configuration at creation time; only then are resize mode 3, W = 2 and l0(2, 4,
        // 2) applied.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            playerView.setResizeMode(3);
            exoPlayer.t0();
            exoPlayer.W = 2;
            exoPlayer.l0(2, 4, 2);
        }

        //create media item
        n1_2 mediaItem = n1_2.b(dataUrl);
        List mediaItems = Collections.singletonList(mediaItem);
        exoPlayer.t0();
        ArrayList mediaSources = new ArrayList<>();
        for (int index = 0; index < mediaItems.size(); index++) {
            mediaSources.add(exoPlayer.q.a((n1_2) mediaItems.get(index)));
        }
        exoPlayer.t0();
        exoPlayer.b0();
        exoPlayer.Q();
        exoPlayer.H++;
        // Existing entries in o are removed first, so the list ends up holding only this stream.
        if (!exoPlayer.o.isEmpty()) {
            exoPlayer.j0(0, exoPlayer.o.size());
        }
        ArrayList holders = new ArrayList<>();
        for (int index = 0; index < mediaSources.size(); index++) {
            y1_2.c_2 holder = new y1_2.c_2((b3.y_2) mediaSources.get(index), exoPlayer.p);
            holders.add(holder);
            // o is filled in step with holders, pairing each holder's b with its source's w at the
            // same index.
            exoPlayer.o.add(index, new s0_2.e_2(holder.b, holder.a.w));
        }
        // M is replaced by d(0, count) and the same value is kept as shuffleOrder for the
        // timeline.
        r0_2 shuffleOrder = exoPlayer.M = exoPlayer.M.d(0, holders.size());
        l2_2 timeline = new l2_2(exoPlayer.o, shuffleOrder);
        // -1 >= m holds only when m is -1 or less, so the throw is reached only for a non-empty
        // timeline with such an m.
        if (!timeline.q() && -1 >= timeline.m) {
            throw new j1_2(timeline, -1, -9223372036854775807L);
        }
        int startIndex = timeline.a(exoPlayer.G);
        e2_2 playbackInfo = exoPlayer.f0(exoPlayer.j0, timeline, exoPlayer.g0(timeline, startIndex, -9223372036854775807L));
        int currentState = playbackInfo.e;
        // Example: startIndex 0, currentState not 1 and m of 1 give 2; startIndex -1 or
        // currentState 1 keep currentState; startIndex 0 on an empty timeline leaves 4.
        int newState = 4;
        if (startIndex != -1 && currentState != 1) {
            if (!timeline.q() && startIndex < timeline.m) {
                newState = 2;
            }
        } else {
            newState = currentState;
        }
        e2_2 newPlaybackInfo = playbackInfo.f(newState);
        d1_2 internalPlayer = exoPlayer.k;
        long startPosition = g0_2.J(-9223372036854775807L);
        r0_2 currentShuffleOrder = exoPlayer.M;
        ((b0_2.b_2) internalPlayer.p.h(17, new d1_2.a_2(holders, currentShuffleOrder, startIndex, startPosition, null))).b();
        // The flag passed here is true only when the old and new b.a differ and the old timeline's
        // q() is false.
        exoPlayer.r0(newPlaybackInfo, 0, 1, false,
                !exoPlayer.j0.b.a.equals(newPlaybackInfo.b.a) && !exoPlayer.j0.a.q(), 4,
                exoPlayer.a0(newPlaybackInfo), -1);
        exoPlayer.b();//Prepare player to play
        exoPlayer.f();//start playback

        hideSystemUi();

        //Load an ad after 3 seconds
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // adLoaded becomes true as soon as the request is sent, not when an ad arrives.
                loadAd();
            }
        },3000);

        //Show the ad after 7.5 seconds
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // When a request was made, the static showAds flips on every run. Example:
                // openWatch leaves it true, so the first run sets it false and shows nothing, and
                // a later run that flips it back to true can show an ad. If the load has not
                // finished yet, interstitialAd is still null and no ad is shown either way.
                if (adLoaded) {

                    // Toggle ads on  and off
                    MainActivity.showAds = !MainActivity.showAds;

                    //show ad
                    if (interstitialAd != null && MainActivity.showAds) {
                        interstitialAd.d(WatchActivity.this);
                    }
                }
            }
        },7500);

    }

    @Override
    public void onDestroy() {
        // Releases the player, then waits for its internal thread, then clears its state; the
        // state reset relies on the thread having stopped or timed out first. The pending ad and
        // hide tasks are dropped so none runs on this destroyed activity.
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        // The log line is built from the player's identity hash, g0_2.e_4 and z1.e1_2.b, which is
        // read under that class's lock.
        s0_2 exoPlayer = (s0_2) player;
        String playerId = Integer.toHexString(System.identityHashCode(exoPlayer));
        String deviceInfo = g0_2.e_4;
        String registeredModulesText;
        synchronized (z1.e1_2.class) {
            registeredModulesText = z1.e1_2.b;
        }
        StringBuilder builder = r_2.b(androidx.fragment.app.a_2.a(registeredModulesText,
                androidx.fragment.app.a_2.a(deviceInfo, androidx.fragment.app.a_2.a(playerId, 36))), "Release ", playerId, " [",
                "ExoPlayerLib/2.17.0");
        androidx.fragment.app.e1_2.d(builder, "] [", deviceInfo, "] [", registeredModulesText);
        Log.i("ExoPlayerImpl", builder.append("]").toString());
        exoPlayer.t0();
        // The track in P is released and cleared only when g0_2.a is below 21.
        if (g0_2.a < 21) {
            AudioTrack track = exoPlayer.P;
            if (track != null) {
                track.release();
                exoPlayer.P = null;
            }
        }
        z1.b_2 audioReceiverManager = exoPlayer.z;
        audioReceiverManager.a(false);
        v2_2 volumeManager = exoPlayer.B;
        v2_2.c_2 volumeReceiver = volumeManager.e;
        // The receiver is unregistered only if one exists; e is cleared even when unregistering
        // throws, since the RuntimeException is caught and logged.
        if (volumeReceiver != null) {
            try {
                volumeManager.a.unregisterReceiver(volumeReceiver);
            } catch (RuntimeException e) {
                p_2.c("StreamVolumeManager", "Error unregistering stream volume receiver", e);
            }
            volumeManager.e = null;
        }
        d3_2 wakeLockManager = exoPlayer.C;
        // d is set false before a() on both C and D, and A's c is cleared before its a().
        wakeLockManager.d = false;
        wakeLockManager.a();
        e3_2 wifiLockManager = exoPlayer.D;
        wifiLockManager.d = false;
        wifiLockManager.a();
        z1.d_2 audioFocusManager = exoPlayer.A;
        audioFocusManager.c = null;
        audioFocusManager.a();
        d1_2 internalPlayer = exoPlayer.k;
        boolean released;
        synchronized (internalPlayer) {
            // If H is already true or thread q has ended, no message is sent and released counts
            // as true.
            if (!internalPlayer.H && internalPlayer.q.isAlive()) {
                internalPlayer.p.d(7);
                long remaining = internalPlayer.D;
                // wait until the playback thread reports release or the timeout runs out
                synchronized (internalPlayer) {
                    // Example: D of 500 with 200 already elapsed waits 300 more; each wakeup
                    // recomputes remaining, and the loop ends when H turns true or remaining
                    // reaches 0. The nested lock is the same monitor, and wait releases it while
                    // waiting.
                    long deadline = internalPlayer.y.a() + remaining;
                    boolean interrupted = false;
                    while (!internalPlayer.H && remaining > 0L) {
                        try {
                            internalPlayer.y.d();
                            internalPlayer.wait(remaining);
                        } catch (InterruptedException e) {
                            // An interrupt does not end the wait; it is remembered and the
                            // thread's interrupt flag is restored after the loop.
                            interrupted = true;
                        }
                        remaining = deadline - internalPlayer.y.a();
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
                released = internalPlayer.H;
            } else {
                released = true;
            }
        }
        // Only when H never turned true is event 10 with i0_2.b queued on the listener set and
        // flushed by a().
        if (!released) {
            o_2 listenerSet = exoPlayer.l;
            listenerSet.b(10, i0_2.b);
            listenerSet.a();
        }
        // From here the cleanup runs whether or not the wait succeeded.
        exoPlayer.l.c();
        exoPlayer.i.i(null);
        exoPlayer.t.e(exoPlayer.r);
        // j0 is set first to f(1) of itself and then to a(b) of that result; its q copies s and r
        // becomes 0.
        e2_2 playbackInfo = exoPlayer.j0.f(1);
        exoPlayer.j0 = playbackInfo;
        e2_2 resetPlaybackInfo = playbackInfo.a(playbackInfo.b);
        exoPlayer.j0 = resetPlaybackInfo;
        resetPlaybackInfo.q = resetPlaybackInfo.s;
        exoPlayer.j0.r = 0L;
        exoPlayer.r.a();
        exoPlayer.k0();
        Surface surface = exoPlayer.R;
        if (surface != null) {
            surface.release();
            exoPlayer.R = null;
        }
        // Same d0 assignment as in onStop.
        exoPlayer.d0 = (List<m3.a_2>) (List) q0_2.m;
    }

    /**
     * Acts on the static player, so it reaches whichever instance the latest WatchActivity built.
     * After the superclass call it runs t0(), A.e(k(), 1) and o0(false, null), then resets d0. The
     * player is not released here; onDestroy does that.
     */
    @Override
    public void onStop() {
        super.onStop();
        ((s0_2) player).t0();
        ((s0_2) player).A.e(((s0_2) player).k(), 1);
        ((s0_2) player).o0(false, null);
        ((s0_2) player).d0 = (List<m3.a_2>) (List) q0_2.m;
    }

    /**
     * Builds a default request for adUnitId. The callback keeps the ad in interstitialAd and
     * attaches an AdDismissCallback, so dismissing the ad clears it and requests another. adLoaded
     * is set right after the request, before any result, and nothing here resets it.
     */
    public void loadAd() {
        c4.d_2.a_2 adRequestBuilder = new c4.d_2.a_2();
        c4.d_2 adRequest = new c4.d_2(adRequestBuilder);
        k4.a_2.a(this, adUnitId, adRequest, new k4.b_2(){
            @Override
            public void b(Object loadedAd) {
                k4.a_2 loadedInterstitialAd = (k4.a_2) loadedAd;
                interstitialAd = loadedInterstitialAd;
                loadedInterstitialAd.b(new AdDismissCallback(WatchActivity.this));
            }
        });

        //Ad load requested
        adLoaded = true;
    }

    @Override
    public void onPause() {
        // Calls g() on the static player cast to z1.e_2.
        super.onPause();
        ((z1.e_2) player).g();
    }

    /**
     * The same instance is posted by refreshControls and removed by the listener, so
     * removeCallbacks cancels exactly what was posted.
     */
    public Runnable hideControlsTask = new HideControlsTask(this);

    @Override
    public void onBackPressed() {
        // Otherwise starts the launch intent of another package if it is installed.
        // super.onBackPressed is never called, so this activity is not finished by the back press.
        if (backPressBlocked) return;
        //open app on going back
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.team.kingdomtv");
        if (launchIntent != null) startActivity(launchIntent);
    }


    public final void hideSystemUi() {
        decorView.setSystemUiVisibility(
          // Set the content to appear under the system bars so that the
          // content doesn't resize when the system bars hide and show.
          View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            // Hide the nav bar and status bar.
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN
            // Keep the app content behind the bars even if user swipes
            // them up. Use the sticky 'immersive' flag so that just tapping the
            // screen doesn't clear the flags.
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public final void refreshControls() {
        // Re-posts hideControlsTask unless the player is idle or ended.
        q_2 localPlayer = player;
        if (localPlayer != null) ((s0_2) localPlayer).Q();
        handler.removeCallbacks(hideControlsTask);
        // A null player counts as state 1, so nothing is posted.
        int playerState = localPlayer == null ? 1 : ((s0_2) localPlayer).n();
        if (playerState == 1 || playerState == 4) return;//idle or ended
        // Removing the task just before posting keeps at most one pending copy; delay 0 runs it on
        // the next main-loop pass.
        handler.postDelayed(hideControlsTask, 0);
    }


}
