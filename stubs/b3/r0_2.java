package b3;

// Stands in for ExoPlayer's ShuffleOrder: only its length.
public class r0_2 {

    public final int a;

    public r0_2(int length) {
        a = length;
    }

    /**
     * The insertion index is ignored; only the length grows by count.
     */
    public r0_2 d(int index, int count) {
        return new r0_2(a + count);
    }
}
