/*
 * Forwards an activity's destroy event, wrapping the Activity with the elapsedRealtime read when
 * the task was built rather than wall-clock time. With no onFallback, a disabled client or failed
 * call drops the event.
 */
package app.measurement.remote;

import android.app.Activity;
import android.os.RemoteException;

import java.util.Objects;

import wrapper.ValueWrapper;

public final class OnActivityDestroyedTask extends RemoteTask {

    public final ActivityHelper helper;
    public final Activity activity;

    public OnActivityDestroyedTask(ActivityHelper helper, Activity activity) {
        super(helper.client, true);
        this.helper = helper;
        this.activity = activity;
    }

    @Override
    public final void execute() throws RemoteException {
        final AppMeasurementService service = helper.client.service;
        Objects.requireNonNull(service, "null reference");
        service.onActivityDestroyed(new ValueWrapper<>(activity), elapsedRealtime);
    }

}
