/*
 * Registers callback as the service's bundle receiver. A disabled client or a failed call leads
 * onFallback to answer callback with null.
 */
package app.measurement.remote;

import android.os.RemoteException;

import java.util.Objects;

public final class SetBundleReceiverTask extends RemoteTask {

    public final ResultCallback callback;
    public final AppMeasurementClient client;

    public SetBundleReceiverTask(AppMeasurementClient client, ResultCallback resultCallback) {
        super(client, true);
        this.client = client;
        this.callback = resultCallback;
    }

    @Override
    public final void execute() throws RemoteException {
        final AppMeasurementService service = client.service;
        Objects.requireNonNull(service, "null reference");
        service.setBundleReceiver(callback);
    }

    @Override
    public final void onFallback() {
        callback.onResult(null);
    }

}
