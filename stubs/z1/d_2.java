package z1;

// Stands in for ExoPlayer's AudioFocusManager; it never holds focus.
public class d_2 {

    public Object c; // the player control listener

    public void a() {
    }

    // 1 play when ready, -1 do not play
    public int e(boolean playWhenReady, int state) {
        // Never requests focus, and the state is ignored.
        return playWhenReady ? 1 : -1;
    }
}
