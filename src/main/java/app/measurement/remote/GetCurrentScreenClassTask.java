/*
 * Requests the current screen class through callback. If the client is disabled or the remote call
 * throws, onFallback answers callback with null instead.
 */
package app.measurement.remote;

import android.os.RemoteException;

import java.util.Objects;

public final class GetCurrentScreenClassTask extends RemoteTask {

    public final ResultCallback callback;
    public final AppMeasurementClient client;

    public GetCurrentScreenClassTask(AppMeasurementClient client, ResultCallback resultCallback) {
        super(client, true);
        this.client = client;
        this.callback = resultCallback;
    }

    @Override
    public final void execute() throws RemoteException {
        final AppMeasurementService service = client.service;
        Objects.requireNonNull(service, "null reference");
        service.getCurrentScreenClass(callback);
    }

    @Override
    public final void onFallback() {
        callback.onResult(null);
    }

}
