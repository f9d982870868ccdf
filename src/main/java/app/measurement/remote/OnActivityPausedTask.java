package app.measurement.remote;

import android.app.Activity;
import android.os.RemoteException;

import java.util.Objects;

import wrapper.ValueWrapper;

public final class OnActivityPausedTask extends RemoteTask {

    public final ActivityHelper client;
    public final Activity activity;

    public OnActivityPausedTask(ActivityHelper client, Activity activity) {
        super(client.client, true);
        this.client = client;
        this.activity = activity;
    }

    @Override
    public final void execute() throws RemoteException {
        final AppMeasurementService service = client.client.service;
        Objects.requireNonNull(service, "null reference");
        // Sends the elapsed realtime captured at construction, as the other lifecycle tasks do, so
        // any delay before the task runs does not shift it.
        service.onActivityPaused(new ValueWrapper<>(activity), endMillis);
    }

}
