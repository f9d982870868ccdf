/*
 * Holds what the measurement tasks share: a service proxy built on one binder, a clock, and a flag
 * that switches later tasks to their fallback. reportError is the single error path: it logs, may
 * set the flag and may pass the error on as health data.
 */
package app.measurement.remote;

import android.os.IBinder;
import android.util.Log;

/**
 * The tasks' handle on the measurement service: the proxy on its binder, the clock and the
 * disabled flag.
 */
public class AppMeasurementClient {

    public final AppMeasurementService service;
    public final Clock clock = new Clock();
    /**
     * Only reportError sets this, and nothing here clears it, so once true it stays true for this
     * client.
     */
    public boolean disabled;

    public AppMeasurementClient(IBinder binder) {
        service = new AppMeasurementProxy(binder);
    }

    /**
     * disable turns the client off, so later tasks take their fallback; report sends the error to
     * the service as health data (LogHealthDataTask passes false, so it never reports itself).
     */
    public void reportError(Exception e, boolean disable, boolean report) {
        Log.w("AppMeasurement", "Error with data collection", e);
        if (disable) {
            disabled = true;
        }
        // The health-data task runs on this thread and finishes before reportError returns.
        if (report) {
            new LogHealthDataTask(this, "Error with data collection", e).run();
        }
    }

}
