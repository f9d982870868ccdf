/*
 * Requests user properties filtered by origin and name, with includeInternal passed through
 * unchanged, and delivers them to callback. All arguments are captured at construction. A disabled
 * client or a failed call leads onFallback to answer null.
 */
package app.measurement.remote;

import android.os.RemoteException;

import java.util.Objects;

public final class GetUserPropertiesTask extends RemoteTask {

    public final ResultCallback callback;
    public final AppMeasurementClient client;
    public final String origin;
    public final String name;
    public final boolean includeInternal;

    public GetUserPropertiesTask(AppMeasurementClient client, String origin, String name, boolean includeInternal, ResultCallback resultCallback) {
        super(client, true);
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.includeInternal = includeInternal;
        this.callback = resultCallback;
    }

    @Override
    public final void execute() throws RemoteException {
        // A null service makes requireNonNull throw, and RemoteTask.run catches that like any
        // failure.
        final AppMeasurementService service = client.service;
        Objects.requireNonNull(service, "null reference");
        service.getUserProperties(origin, name, includeInternal, callback);
    }

    @Override
    public final void onFallback() {
        callback.onResult(null);
    }

}
