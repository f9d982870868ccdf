package app.measurement.remote;

import android.os.RemoteException;

public abstract class RemoteTask implements Runnable {

    public final AppMeasurementClient owner;
    public final long startMillis;
    public final long endMillis;
    public final boolean failOnError;

    /**
     * Both clocks are read at construction. startMillis is wall-clock time and endMillis is
     * elapsed realtime, so each task records when it was created.
     */
    public RemoteTask(AppMeasurementClient client, boolean failOnError) {
        owner = client;
        startMillis = client.clock.currentTimeMillis();
        endMillis = client.clock.elapsedRealtime();
        this.failOnError = failOnError;
    }

    @Override
    public final void run() {
        // A disabled owner skips the remote call, but subclasses still deliver their fallback
        // result.
        if (owner.disabled) {
            onFallback();
            return;
        }
        try {
            execute();
        } catch (final Exception e) {
            owner.reportError(e, false, failOnError);
            onFallback();
        }
    }

    public abstract void execute() throws RemoteException;

    public void onFallback() {
    }

}
