// Stands in for InterstitialAd: a plain ad object, no network.
package k4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import androidx.activity.result.d_2;

public class a_2 {
    public final String unitId;
    public d_2 callback;
    public boolean shown;
    public Activity shownIn;

    a_2(String unitId) {
        this.unitId = unitId;
    }

    // Hands a new ad for the unit id to the callback on the main thread.
    public static void a(Context context, String unitId, c4.d_2 request, final b_2 callback) {
        // Always succeeds without any network use; the real load can also report a failure to
        // load.
        final a_2 ad = new a_2(unitId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.b(ad);
            }
        });
    }

    public void b(d_2 callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        shown = true;
        shownIn = activity;
    }

    // What a person closing the ad does.
    public void dismiss() {
        callback.d();
    }
}
