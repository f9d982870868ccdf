/*
 * Logs an event with its parameter bundle through logEventInternal. It has no onFallback, so the
 * event is dropped when the client is disabled or the call fails; RemoteTask reports only the
 * failure case.
 */
package app.measurement.remote;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.Objects;

public final class LogEventAndBundleTask extends RemoteTask {

    public final AppMeasurementClient client;
    public final Long timestamp;
    public final String name;
    public final String origin;
    public final Bundle params;
    public final boolean includeInternal;
    public final boolean persist;

    public LogEventAndBundleTask(AppMeasurementClient client, Long timestamp, String name, String origin, Bundle bundle, boolean includeInternal, boolean persist) {
        super(client, true);
        this.client = client;
        this.timestamp = timestamp;
        this.name = name;
        this.origin = origin;
        this.params = bundle;
        this.includeInternal = includeInternal;
        this.persist = persist;
    }

    @Override
    public final void execute() throws RemoteException {
        // A null timestamp falls back to the wall-clock time read when the task was built, not
        // when it runs. For example, a task built at 1000 and run at 1500 logs 1000.
        final long timestamp = this.timestamp == null ? currentTimeMillis : this.timestamp;
        final AppMeasurementService service = client.service;
        Objects.requireNonNull(service, "null reference");
        service.logEventInternal(name, origin, params, includeInternal, persist, timestamp);
    }

}
