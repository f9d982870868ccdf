package z1;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.Collections;
import java.util.List;

import b3.r0_2;

import z3.b0_2;

// Stands in for ExoPlayer's ExoPlayerImplInternal: a playback thread taking the player's messages; no decoding.
public class d1_2 implements Handler.Callback {

    public final HandlerThread q = new HandlerThread("ExoPlayer:Playback");
    public final b0_2 p;
    public final b_2 y = new b_2();
    public boolean H; // released
    public final long D = 500; // release timeout, ms
    private final b0_2 main;
    private final Runnable ready;
    private List<y1_2.c_2> holders = Collections.emptyList();

    // ready runs on main's looper once prepared with media
    d1_2(b0_2 main, Runnable ready) {
        this.main = main;
        this.ready = ready;
        q.start();
        p = new b0_2(q.getLooper(), this);
    }

    @Override
    public boolean handleMessage(Message m) {
        switch (m.what) {
            case 17: // set media sources
                holders = ((a_2) m.obj).a;
                break;
            // Reports ready at once when media was set, with nothing loaded; an empty playlist
            // gets no reply here, where the real player goes to the ended state.
            case 0: // prepare
                if (!holders.isEmpty()) {
                    main.a.post(ready);
                }
                break;
            case 7: // release
                synchronized (this) {
                    H = true;
                    notifyAll();
                }
                q.quit();
                break;
            default: // 6, stop: nothing plays here
        }
        return true;
    }

    // Stands in for its set-media-sources message.
    public static class a_2 {
        final List<y1_2.c_2> a;

        public a_2(List<y1_2.c_2> holders, r0_2 shuffleOrder, int startIndex, long startPositionUs, Object unused) {
            a = holders;
        }
    }

    // Stands in for ExoPlayer's Clock: real elapsed time, so waits end under Robolectric too.
    public static class b_2 {
        public long a() {
            return System.nanoTime() / 1000000;
        }

        public void d() {
        }
    }
}
