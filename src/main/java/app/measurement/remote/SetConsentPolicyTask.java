/*
 * Sends a consent policy bundle with callback and the wall-clock time captured at construction. A
 * disabled client or a failed call makes onFallback deliver null to callback.
 */
package app.measurement.remote;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.Objects;

public final class SetConsentPolicyTask extends RemoteTask {

    public final ResultCallback callback;
    public final AppMeasurementClient client;
    public final Bundle params;

    public SetConsentPolicyTask(AppMeasurementClient client, Bundle bundle, ResultCallback resultCallback) {
        super(client, true);
        this.client = client;
        this.params = bundle;
        this.callback = resultCallback;
    }

    @Override
    public final void execute() throws RemoteException {
        final AppMeasurementService service = client.service;
        Objects.requireNonNull(service, "null reference");
        service.setConsentPolicy(params, callback, currentTimeMillis);
    }

    @Override
    public final void onFallback() {
        callback.onResult(null);
    }

}
