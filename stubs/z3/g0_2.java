package z3;

import android.os.Build;

// Stands in for ExoPlayer's Util: SDK level, device text, ms to µs.
public class g0_2 {
    public static final int a = Build.VERSION.SDK_INT;
    public static final String e_4 = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + a;

    // C.TIME_UNSET stays unset
    public static long J(long ms) {
        return ms == -9223372036854775807L ? ms : ms * 1000;
    }
}
