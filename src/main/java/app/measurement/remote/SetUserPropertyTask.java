/*
 * Sets one user property, wrapping the value in a ValueWrapper and stamping it with the wall-clock
 * time read when the task was built. It has no onFallback, so a disabled client or a failed call
 * drops the property; RemoteTask reports the failure case.
 */
package app.measurement.remote;

import android.os.RemoteException;

import java.util.Objects;

import wrapper.ValueWrapper;

public final class SetUserPropertyTask extends RemoteTask {

    public final AppMeasurementClient client;
    public final Object value;
    public final String origin;
    public final String name;
    public final boolean persist;

    public SetUserPropertyTask(AppMeasurementClient client, String origin, String name, Object value, boolean persist) {
        super(client, true);
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.value = value;
        this.persist = persist;
    }

    @Override
    public final void execute() throws RemoteException {
        final AppMeasurementService service = client.service;
        Objects.requireNonNull(service, "null reference");
        service.setUserProperty(origin, name, new ValueWrapper<>(value), persist, currentTimeMillis);
    }

}
