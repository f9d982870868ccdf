/*
 * Receiving-side Binder that dispatches incoming transactions. Code 1 decodes an optional Bundle
 * and hands it to the ResultCallback that this object implements.
 */
package app.measurement.remote;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {

    public BinderStub(final String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public boolean onTransact(final int code, final Parcel source, final Parcel target, final int option) throws RemoteException {
        // 0xffffff is the top of the user call range. Codes above it are system transactions,
        // which super answers first.
        if (code <= 0xffffff) {
            source.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(code, source, target, option)) {
            return true;
        }
        final BundleReceiverStub stub = (BundleReceiverStub) this;
        switch (code) {
            case 1: {
                final Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                // A leading int 0 marks a null Bundle. For example, [1, bundle] yields the bundle
                // and [0] yields null.
                final Bundle bundle = source.readInt() == 0 ? null : creator.createFromParcel(source);
                ((ResultCallback) stub).onResult(bundle);
                target.writeNoException();
                break;
            }
            default:
                return false;
        }
        return true;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

}
