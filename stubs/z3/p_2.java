package z3;

import android.util.Log;

// Stands in for ExoPlayer's Log.
public class p_2 {
    public static void c(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }
}
