package z1;

// Stands in for ExoPlayer's AudioBecomingNoisyManager: keeps whether it is enabled.
public class b_2 {

    public boolean b;

    /**
     * Only records the flag; no receiver is registered.
     */
    public void a(boolean enabled) {
        b = enabled;
    }
}
