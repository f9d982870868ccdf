/*
 * Base for the Runnable units that call the remote measurement service for an
 * AppMeasurementClient. run goes straight to onFallback when the client is disabled. Otherwise it
 * calls execute, and on any exception it reports the error with reportErrors passed through before
 * calling onFallback.
 */
package app.measurement.remote;

import android.os.RemoteException;

public abstract class RemoteTask implements Runnable {

    public final AppMeasurementClient owner;
    public final long currentTimeMillis;
    public final long elapsedRealtime;
    public final boolean reportErrors;

    /**
     * Both clocks are read at construction, so each task records when it was created.
     */
    public RemoteTask(AppMeasurementClient client, boolean reportErrors) {
        owner = client;
        currentTimeMillis = client.clock.currentTimeMillis();
        elapsedRealtime = client.clock.elapsedRealtime();
        this.reportErrors = reportErrors;
    }

    @Override
    public final void run() {
        if (owner.disabled) {
            onFallback();
            return;
        }
        try {
            execute();
        } catch (final Exception e) {
            owner.reportError(e, false, reportErrors);
            onFallback();
        }
    }

    public abstract void execute() throws RemoteException;

    /**
     * The default does nothing, for tasks that have no caller waiting on a result.
     */
    public void onFallback() {
    }

}
