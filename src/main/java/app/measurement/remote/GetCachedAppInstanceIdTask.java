/*
 * Requests the cached app instance id through callback. A disabled client or a failed call,
 * including a null service, ends in onFallback delivering null.
 */
package app.measurement.remote;

import android.os.RemoteException;

import java.util.Objects;

public final class GetCachedAppInstanceIdTask extends RemoteTask {

    public final ResultCallback callback;
    public final AppMeasurementClient client;

    public GetCachedAppInstanceIdTask(AppMeasurementClient client, ResultCallback resultCallback) {
        super(client, true);
        this.client = client;
        this.callback = resultCallback;
    }

    @Override
    public final void execute() throws RemoteException {
        final AppMeasurementService service = client.service;
        Objects.requireNonNull(service, "null reference");
        service.getCachedAppInstanceId(callback);
    }

    @Override
    public final void onFallback() {
        callback.onResult(null);
    }

}
