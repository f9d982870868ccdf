// Stands in for the ads SDK's log.
package j4;

import android.util.Log;

public class e1_2 {
    public static void g(String msg) {
        Log.i("Ads", msg);
    }

    public static void k(String msg, Throwable t) {
        Log.w("Ads", msg, t);
    }
}
