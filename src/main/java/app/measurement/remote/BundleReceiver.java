/*
 * Marker binder interface for objects that accept a Bundle result from the remote service.
 */
package app.measurement.remote;

import android.os.IInterface;

public interface BundleReceiver extends IInterface {
}
