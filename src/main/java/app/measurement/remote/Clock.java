/*
 * Wraps wall-clock time and time since boot, so tasks read both through the one object the client
 * owns.
 */
package app.measurement.remote;

import android.os.SystemClock;

public final class Clock {

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

}
