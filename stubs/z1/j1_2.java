package z1;

// Stands in for ExoPlayer's IllegalSeekPositionException.
public class j1_2 extends IllegalStateException {
    /**
     * The arguments are dropped; the real exception keeps them as fields.
     */
    public j1_2(z2_2 timeline, int index, long positionMs) {
    }
}
