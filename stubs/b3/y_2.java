package b3;

import java.util.Collections;

import z1.n1_2;
import z1.z2_2;

// Stands in for ExoPlayer's MediaSource: a one-window timeline of its MediaItem; loads nothing.
public class y_2 {

    public final z2_2 w;

    /**
     * The timeline exists at once, where a real source learns it only after preparing.
     */
    public y_2(n1_2 item) {
        w = new z2_2(Collections.singletonList(item));
    }

    // Stands in for MediaSource.Factory.
    public static class a_2 {
        public y_2 a(n1_2 item) {
            return new y_2(item);
        }
    }
}
