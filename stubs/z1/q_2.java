package z1;

import android.content.Context;

// Stands in for ExoPlayer's ExoPlayer interface and its Builder.
public interface q_2 extends h2_2 {

    class b_2 {
        public final Context a;
        public boolean q; // set once a player is built

        public b_2(Context context) {
            a = context;
        }
    }
}
