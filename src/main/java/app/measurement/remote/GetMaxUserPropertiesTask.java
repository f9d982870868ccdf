/*
 * Requests the maximum user properties for appId through callback. A disabled client or a failed
 * call makes onFallback deliver null, so callers must treat null as no answer.
 */
package app.measurement.remote;

import android.os.RemoteException;

import java.util.Objects;

public final class GetMaxUserPropertiesTask extends RemoteTask {

    public final ResultCallback callback;
    public final AppMeasurementClient client;
    public final String appId;

    public GetMaxUserPropertiesTask(AppMeasurementClient client, String appId, ResultCallback resultCallback) {
        super(client, true);
        this.client = client;
        this.appId = appId;
        this.callback = resultCallback;
    }

    @Override
    public final void execute() throws RemoteException {
        final AppMeasurementService service = client.service;
        Objects.requireNonNull(service, "null reference");
        service.getMaxUserProperties(appId, callback);
    }

    @Override
    public final void onFallback() {
        callback.onResult(null);
    }

}
