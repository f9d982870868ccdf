/*
 * Asks the service for the app instance id, with the answer delivered to callback. If the client
 * is disabled or the call throws, onFallback hands callback null so the caller still gets a
 * result.
 */
package app.measurement.remote;

import android.os.RemoteException;

import java.util.Objects;

public final class GetAppInstanceIdTask extends RemoteTask {

    public final ResultCallback callback;
    public final AppMeasurementClient client;

    public GetAppInstanceIdTask(AppMeasurementClient client, ResultCallback resultCallback) {
        super(client, true);
        this.client = client;
        this.callback = resultCallback;
    }

    @Override
    public final void execute() throws RemoteException {
        final AppMeasurementService service = client.service;
        Objects.requireNonNull(service, "null reference");
        service.getAppInstanceId(callback);
    }

    @Override
    public final void onFallback() {
        callback.onResult(null);
    }

}
