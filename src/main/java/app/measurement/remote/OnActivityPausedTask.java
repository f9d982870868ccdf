/*
 * Forwards an activity's pause event, wrapping the Activity with the elapsedRealtime captured at
 * task construction. There is no onFallback, so a disabled client or failed call drops the event.
 */
package app.measurement.remote;

import android.app.Activity;
import android.os.RemoteException;

import java.util.Objects;

import wrapper.ValueWrapper;

public final class OnActivityPausedTask extends RemoteTask {

    public final ActivityHelper helper;
    public final Activity activity;

    public OnActivityPausedTask(ActivityHelper helper, Activity activity) {
        super(helper.client, true);
        this.helper = helper;
        this.activity = activity;
    }

    @Override
    public final void execute() throws RemoteException {
        final AppMeasurementService service = helper.client.service;
        Objects.requireNonNull(service, "null reference");
        service.onActivityPaused(new ValueWrapper<>(activity), elapsedRealtime);
    }

}
