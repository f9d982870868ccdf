package app.measurement.remote;

import android.os.RemoteException;

import java.util.Objects;

/**
 * Asks for the maximum number of user properties. The callback receives null when the client is
 * disabled or the call throws.
 */
public final class GetMaxUserPropertiesTask extends RemoteTask {

    public final ResultCallback callback;
    public final AppMeasurementClient client;
    public final String name;

    public GetMaxUserPropertiesTask(AppMeasurementClient client, String name, ResultCallback resultCallback) {
        super(client, true);
        this.client = client;
        this.name = name;
        this.callback = resultCallback;
    }

    @Override
    public final void execute() throws RemoteException {
        final AppMeasurementService service = client.service;
        Objects.requireNonNull(service, "null reference");
        // The name field is sent as the service's appId argument.
        service.getMaxUserProperties(name, callback);
    }

    @Override
    public final void onFallback() {
        callback.onResult(null);
    }

}
