/*
 * Base for local result receivers, registered under the receiver descriptor so incoming calls pass
 * the token check.
 */
package app.measurement.remote;

public abstract class BundleReceiverStub extends BinderStub implements BundleReceiver {

    public BundleReceiverStub() {
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
    }

}
