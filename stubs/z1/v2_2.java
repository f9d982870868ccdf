package z1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

// Stands in for ExoPlayer's StreamVolumeManager: a volume receiver registered while it lives.
public class v2_2 {

    public final Context a;
    public c_2 e;

    public v2_2(Context context) {
        a = context;
        e = new c_2();
        a.registerReceiver(e, new IntentFilter("android.media.VOLUME_CHANGED_ACTION"));
    }

    // Stands in for its VolumeChangeReceiver.
    public static class c_2 extends BroadcastReceiver {
        /**
         * Ignores the broadcast; the real receiver updates the volume and notifies listeners.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }
}
