/*
 * Client-side binder proxy that turns each AppMeasurementService call into one blocking
 * transaction on the wrapped IBinder. Every method follows the same three steps.
 * newInterfaceParcel starts a parcel with the interface token, then the arguments are written in a
 * fixed order. transactAndRecycle sends the parcel under a code chosen per method, rethrows any
 * exception the remote side wrote into the reply, and recycles both parcels. The remote side reads
 * arguments by position, so the write order, the 1/0 int encoding of booleans and each method's
 * code form a contract that must change together with the receiver. The reply carries no result;
 * queries pass a BundleReceiver through which the answer arrives.
 */
package app.measurement.remote;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import wrapper.WrappedValue;

/**
 * The only state is the binder; each call obtains its own parcels, so calls share no parcel state.
 */
public final class AppMeasurementProxy implements AppMeasurementService, IInterface {

    /**
     * Every transaction goes to this object; asBinder hands it back unchanged.
     */
    public final IBinder binder;

    public AppMeasurementProxy(IBinder binder) {
        this.binder = binder;
    }

    /**
     * Each outgoing parcel must begin with this token, because a receiver built like BinderStub
     * checks it with enforceInterface before reading any argument. The caller owns the returned
     * parcel and must pass it to transactAndRecycle, which recycles it.
     */
    public final Parcel newInterfaceParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService");
        return parcel;
    }

    /**
     * Flag 0 makes the call wait for the remote reply. readException throws locally if the remote
     * side reported an exception. The finally block recycles both parcels even when transact or
     * readException throws, so data must not be touched after this call returns.
     */
    public final void transactAndRecycle(final int code, final Parcel data) throws RemoteException {
        final Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    @Override
    public void setUserProperty(String origin, String name, WrappedValue value, boolean persist, long timestamp) throws RemoteException {
        final Parcel parcel = newInterfaceParcel();
        parcel.writeString(origin);
        parcel.writeString(name);
        ParcelUtils.writeInterface(parcel, value);
        parcel.writeInt(persist ? 1 : 0);
        parcel.writeLong(timestamp);
        transactAndRecycle(4, parcel);
    }

    @Override
    public void logEventInternal(final String name, final String origin, final Bundle params, final boolean includeInternal, final boolean persist, final long timestamp) throws RemoteException {
        final Parcel parcel = newInterfaceParcel();
        parcel.writeString(name);
        parcel.writeString(origin);
        ParcelUtils.writeParcelable(parcel, params);
        parcel.writeInt(includeInternal ? 1 : 0);
        parcel.writeInt(persist ? 1 : 0);
        parcel.writeLong(timestamp);
        transactAndRecycle(2, parcel);
    }

    @Override
    public void beginAdUnitExposure(String name, long timestamp) throws RemoteException {
        final Parcel parcel = newInterfaceParcel();
        parcel.writeString(name);
        parcel.writeLong(timestamp);
        transactAndRecycle(23, parcel);
    }

    @Override
    public void logHealthData(int type, String name, WrappedValue value, WrappedValue value2, WrappedValue value3) throws RemoteException {
        final Parcel parcel = newInterfaceParcel();
        // the type argument is not sent; 5 is always written
        parcel.writeInt(5);
        parcel.writeString(name);
        ParcelUtils.writeInterface(parcel, value);
        ParcelUtils.writeInterface(parcel, value2);
        ParcelUtils.writeInterface(parcel, value3);
        transactAndRecycle(33, parcel);
    }

    @Override
    public void onActivityDestroyed(WrappedValue activity, long timestamp) throws RemoteException {
        final Parcel parcel = newInterfaceParcel();
        ParcelUtils.writeInterface(parcel, activity);
        parcel.writeLong(timestamp);
        transactAndRecycle(30, parcel);
    }

    @Override
    public void onActivityResumed(WrappedValue activity, long timestamp) throws RemoteException {
        final Parcel parcel = newInterfaceParcel();
        ParcelUtils.writeInterface(parcel, activity);
        parcel.writeLong(timestamp);
        transactAndRecycle(26, parcel);
    }

    @Override
    public void setConsentPolicy(final Bundle params, final BundleReceiver receiver, long timestamp) throws RemoteException {
        final Parcel parcel = newInterfaceParcel();
        ParcelUtils.writeParcelable(parcel, params);
        ParcelUtils.writeInterface(parcel, receiver);
        parcel.writeLong(timestamp);
        transactAndRecycle(32, parcel);
    }

    @Override
    public void onActivitySaveInstanceState(WrappedValue activity, Bundle bundle, long timestamp) throws RemoteException {
        final Parcel parcel = newInterfaceParcel();
        ParcelUtils.writeInterface(parcel, activity);
        ParcelUtils.writeParcelable(parcel, bundle);
        parcel.writeLong(timestamp);
        transactAndRecycle(27, parcel);
    }

    @Override
    public void setBundleReceiver(BundleReceiver receiver) throws RemoteException {
        final Parcel parcel = newInterfaceParcel();
        ParcelUtils.writeInterface(parcel, receiver);
        transactAndRecycle(21, parcel);
    }

    @Override
    public void getCachedAppInstanceId(BundleReceiver receiver) throws RemoteException {
        final Parcel parcel = newInterfaceParcel();
        ParcelUtils.writeInterface(parcel, receiver);
        transactAndRecycle(19, parcel);
    }

    @Override
    public void onActivityStarted(WrappedValue activity, long timestamp) throws RemoteException {
        final Parcel parcel = newInterfaceParcel();
        ParcelUtils.writeInterface(parcel, activity);
        parcel.writeLong(timestamp);
        transactAndRecycle(28, parcel);
    }

    @Override
    public void endAdUnitExposure(String name, long timestamp) throws RemoteException {
        final Parcel parcel = newInterfaceParcel();
        parcel.writeString(name);
        parcel.writeLong(timestamp);
        transactAndRecycle(24, parcel);
    }

    @Override
    public void logEventFromBundle(String origin, String name, Bundle params) throws RemoteException {
        final Parcel parcel = newInterfaceParcel();
        parcel.writeString(origin);
        parcel.writeString(name);
        ParcelUtils.writeParcelable(parcel, params);
        transactAndRecycle(9, parcel);
    }

    @Override
    public void setCurrentScreen(WrappedValue activity, EventParcel eventParcel, long timestamp) throws RemoteException {
        final Parcel parcel = newInterfaceParcel();
        ParcelUtils.writeInterface(parcel, activity);
        ParcelUtils.writeParcelable(parcel, eventParcel);
        parcel.writeLong(timestamp);
        transactAndRecycle(1, parcel);
    }

    @Override
    public void getAppInstanceId(BundleReceiver receiver) throws RemoteException {
        final Parcel parcel = newInterfaceParcel();
        ParcelUtils.writeInterface(parcel, receiver);
        transactAndRecycle(16, parcel);
    }

    @Override
    public void getCurrentScreenName(WrappedValue activity, BundleReceiver receiver, long timestamp) throws RemoteException {
        final Parcel parcel = newInterfaceParcel();
        ParcelUtils.writeInterface(parcel, activity);
        ParcelUtils.writeInterface(parcel, receiver);
        parcel.writeLong(timestamp);
        transactAndRecycle(31, parcel);
    }

    @Override
    public void logEvent(WrappedValue context, String origin, String name, long timestamp) throws RemoteException {
        final Parcel parcel = newInterfaceParcel();
        ParcelUtils.writeInterface(parcel, context);
        parcel.writeString(origin);
        parcel.writeString(name);
        parcel.writeLong(timestamp);
        transactAndRecycle(15, parcel);
    }

    @Override
    public void setDefaultEventParameters(Bundle params, long timestamp) throws RemoteException {
        final Parcel parcel = newInterfaceParcel();
        ParcelUtils.writeParcelable(parcel, params);
        parcel.writeLong(timestamp);
        transactAndRecycle(44, parcel);
    }

    @Override
    public void getMaxUserProperties(String appId, BundleReceiver receiver) throws RemoteException {
        final Parcel parcel = newInterfaceParcel();
        parcel.writeString(appId);
        ParcelUtils.writeInterface(parcel, receiver);
        transactAndRecycle(6, parcel);
    }

    @Override
    public void onActivityStopped(WrappedValue activity, long timestamp) throws RemoteException {
        final Parcel parcel = newInterfaceParcel();
        ParcelUtils.writeInterface(parcel, activity);
        parcel.writeLong(timestamp);
        transactAndRecycle(29, parcel);
    }

    @Override
    public void setSessionDuration(Bundle params, long timestamp) throws RemoteException {
        final Parcel parcel = newInterfaceParcel();
        ParcelUtils.writeParcelable(parcel, params);
        parcel.writeLong(timestamp);
        transactAndRecycle(8, parcel);
    }

    @Override
    public void onActivityPaused(WrappedValue activity, long timestamp) throws RemoteException {
        final Parcel parcel = newInterfaceParcel();
        ParcelUtils.writeInterface(parcel, activity);
        parcel.writeLong(timestamp);
        transactAndRecycle(25, parcel);
    }

    @Override
    public void getCurrentScreenClass(BundleReceiver receiver) throws RemoteException {
        final Parcel parcel = newInterfaceParcel();
        ParcelUtils.writeInterface(parcel, receiver);
        transactAndRecycle(22, parcel);
    }

    @Override
    public void getConditionalUserProperties(String origin, String name, BundleReceiver receiver) throws RemoteException {
        final Parcel parcel = newInterfaceParcel();
        parcel.writeString(origin);
        parcel.writeString(name);
        ParcelUtils.writeInterface(parcel, receiver);
        transactAndRecycle(10, parcel);
    }

    @Override
    public void getUserProperties(String origin, String name, boolean includeInternal, BundleReceiver receiver) throws RemoteException {
        final Parcel parcel = newInterfaceParcel();
        parcel.writeString(origin);
        parcel.writeString(name);
        parcel.writeInt(includeInternal ? 1 : 0);
        ParcelUtils.writeInterface(parcel, receiver);
        transactAndRecycle(5, parcel);
    }

    @Override
    public void getSessionId(BundleReceiver receiver) throws RemoteException {
        final Parcel parcel = newInterfaceParcel();
        ParcelUtils.writeInterface(parcel, receiver);
        transactAndRecycle(17, parcel);
    }

}
