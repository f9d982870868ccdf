package z1;

// Stands in for ExoPlayer's PlaybackInfo: timeline, period id, state and positions.
public class e2_2 {

    public final z2_2 a;
    public final a_2 b;
    public final int e;
    public long q, r, s;

    public e2_2(z2_2 timeline, a_2 periodId, int state) {
        a = timeline;
        b = periodId;
        e = state;
    }

    /**
     * Only the three positions carry over; the real playback info also keeps loading, track and
     * error state.
     */
    e2_2 copy(z2_2 timeline, a_2 periodId, int state) {
        e2_2 n = new e2_2(timeline, periodId, state);
        n.q = q;
        n.r = r;
        n.s = s;
        return n;
    }

    public e2_2 f(int state) {
        return copy(a, b, state);
    }

    public e2_2 a(a_2 periodId) {
        return copy(a, periodId, e);
    }

    // Stands in for MediaPeriodId: the period's uid.
    public static class a_2 {
        public final Object a;

        public a_2(Object uid) {
            a = uid;
        }
    }
}
