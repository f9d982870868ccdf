package z1;

import android.media.AudioTrack;
import android.os.Looper;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

import b3.r0_2;
import b3.y_2;

import z3.b0_2;
import z3.o_2;

// Stands in for ExoPlayer's ExoPlayerImpl: keeps playlist, playback info and play-when-ready; renders nothing.
public class s0_2 extends z1.e_2 implements q_2 {

    public final List<e_2> o = new ArrayList<>();
    public r0_2 M = new r0_2(0);
    public e2_2 j0 = new e2_2(z2_2.a, new e2_2.a_2(new Object()), 1);
    public final b0_2 i = new b0_2(Looper.getMainLooper(), null);
    public final d1_2 k = new d1_2(i, this::ready);
    public final o_2 l = new o_2();
    public final y_2.a_2 q = new y_2.a_2();
    public final a_2 t = new a_2();
    public final a_2 r = new a_2();
    public final z1.b_2 z = new z1.b_2();
    public final z1.d_2 A = new z1.d_2();
    public final v2_2 B;
    public final d3_2 C = new d3_2();
    public final e3_2 D = new e3_2();
    public boolean G;
    public boolean p = true;
    public int H;
    public int W = 1;
    public AudioTrack P;
    public Surface R;
    public List<m3.a_2> d0;
    private boolean playWhenReady;

    public s0_2(q_2.b_2 builder, h2_2 wrapper) {
        B = new v2_2(builder.a);
    }

    // checks the calling thread in the real player
    public void t0() {
    }

    public int b0() {
        return 0;
    }

    public long Q() {
        return a0(j0);
    }

    public long a0(e2_2 info) {
        return info.s / 1000;
    }

    public void j0(int from, int to) {
        o.subList(from, to).clear();
        M = new r0_2(o.size());
    }

    // the period uid at index, which f0 puts in the playback info
    public Object g0(z2_2 timeline, int index, long positionMs) {
        return timeline.q() || index < 0 ? j0.b.a : o.get(index).a;
    }

    public e2_2 f0(e2_2 info, z2_2 timeline, Object periodUid) {
        return info.copy(timeline, new e2_2.a_2(periodUid), info.e);
    }

    /**
     * Only a playback-state change (event 4) reaches listeners; timeline, position and other
     * changes the real player reports are not sent.
     */
    public void r0(e2_2 info, int changeReason, int timelineReason, boolean discontinuity, boolean transition,
            int discontinuityReason, long positionMs, int index) {
        boolean changed = info.e != j0.e;
        j0 = info;
        if (changed) {
            l.b(4, x -> ((h2_2.d_2) x).Y(info.e));
        }
        l.a();
    }

    private void state(int s) {
        r0(j0.f(s), 0, 1, false, false, 4, 0L, -1);
    }

    /**
     * With an empty playlist this still moves to state 2, where the real player goes to ended.
     */
    public void b() {
        if (j0.e == 1) {
            state(2);
            k.p.d(0);
        }
    }

    // the internal player has its media and is prepared
    private void ready() {
        if (j0.e == 2) {
            state(3);
        }
    }

    public void o0(boolean reset, d2_2 error) {
        k.p.d(6);
        state(1);
    }

    @Override
    void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public boolean k() {
        return playWhenReady;
    }

    public int n() {
        return j0.e;
    }

    public void u(h2_2.d_2 listener) {
        l.listeners.add(listener);
    }

    public void l0(int trackType, int what, Object payload) {
    }

    public void k0() {
    }

    // Stands in for the bandwidth meter (t) and analytics collector (r): nothing to meter or collect.
    public static class a_2 {
        public void e(a_2 listener) {
        }

        public void a() {
        }
    }

    // Stands in for MediaSourceHolderSnapshot: uid and timeline.
    public static class e_2 {
        public final Object a;
        public final z2_2 b;

        public e_2(Object uid, z2_2 timeline) {
            a = uid;
            b = timeline;
        }
    }
}
