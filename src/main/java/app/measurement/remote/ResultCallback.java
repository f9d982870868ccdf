/*
 * Gives tasks one callback type that is also a binder stub, so the same object can be passed to
 * the service and then receive the result transaction.
 */
package app.measurement.remote;

import android.os.Bundle;

/**
 * Receives the service's result Bundle (null when the service sent none, or on fallback).
 */
public abstract class ResultCallback extends BundleReceiverStub {

    public abstract void onResult(Bundle bundle);

}
