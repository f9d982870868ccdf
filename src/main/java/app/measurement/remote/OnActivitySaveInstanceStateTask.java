/*
 * Reports an activity's save-instance-state event with a filtered copy of its state bundle and the
 * elapsedRealtime captured when the task was built.
 */
package app.measurement.remote;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.Objects;

import wrapper.ValueWrapper;

public final class OnActivitySaveInstanceStateTask extends RemoteTask {

    public final ActivityHelper helper;
    public final Bundle params;
    public final Activity activity;

    public OnActivitySaveInstanceStateTask(ActivityHelper helper, Bundle bundle, Activity activity) {
        super(helper.client, true);
        this.helper = helper;
        this.params = bundle;
        this.activity = activity;
    }

    @Override
    public final void execute() throws RemoteException {
        final Bundle bundle;
        // Only the screen-service entry is copied, and only when its value is a Bundle, so other
        // keys never leave the process. Params holding that key plus another yield a Bundle with
        // just that entry. Params without it yield an empty Bundle, and null params send null.
        if (params != null) {
            bundle = new Bundle();
            if (params.containsKey("com.google.app_measurement.screen_service")) {
                final Object obj = params.get("com.google.app_measurement.screen_service");
                if (obj instanceof Bundle) {
                    bundle.putBundle("com.google.app_measurement.screen_service", (Bundle) obj);
                }
            }
        } else {
            bundle = null;
        }
        final AppMeasurementService service = helper.client.service;
        Objects.requireNonNull(service, "null reference");
        service.onActivitySaveInstanceState(new ValueWrapper<>(activity), bundle, elapsedRealtime);
    }

}
