package app.measurement.remote;

import android.os.RemoteException;

import java.util.Objects;

import wrapper.ValueWrapper;

public final class LogHealthDataTask extends RemoteTask {

    public final AppMeasurementClient client;
    public final Object value;
    public final String name;

    public LogHealthDataTask(AppMeasurementClient client, String name, Object value) {
        // false turns reportErrors off, unlike the other tasks, so a failure here is not sent on as
        // health data. There is no fallback because no callback exists.
        super(client, false);
        this.client = client;
        this.name = name;
        this.value = value;
    }

    @Override
    public final void execute() throws RemoteException {
        final AppMeasurementService service = client.service;
        Objects.requireNonNull(service, "null reference");
        // Only the first wrapper carries the value; the other two wrap null.
        service.logHealthData(5, name, new ValueWrapper<>(value), new ValueWrapper<>(null), new ValueWrapper<>(null));
    }

}
