/*
 * Declares the remote measurement operations that AppMeasurementProxy marshals and that the
 * RemoteTask subclasses invoke through AppMeasurementClient.service. No method returns a value.
 * Queries take a BundleReceiver through which the answer comes back later, and the other calls
 * only deliver data. Every method may throw RemoteException when the binder transaction fails.
 */
package app.measurement.remote;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import wrapper.WrappedValue;

public interface AppMeasurementService extends IInterface {

    void setUserProperty(String origin, String name, WrappedValue value, boolean persist, long timestamp) throws RemoteException;

    /**
     * Parameter order is name then origin, the opposite of setUserProperty and logEventFromBundle.
     */
    void logEventInternal(String name, String origin, Bundle params, boolean includeInternal, boolean persist, long timestamp) throws RemoteException;

    void beginAdUnitExposure(String name, long timestamp) throws RemoteException;

    void logHealthData(int type, String name, WrappedValue value, WrappedValue value2, WrappedValue value3) throws RemoteException;

    void onActivityDestroyed(WrappedValue activity, long timestamp) throws RemoteException;

    void onActivityResumed(WrappedValue activity, long timestamp) throws RemoteException;

    void setConsentPolicy(Bundle bundle, BundleReceiver receiver, long timestamp) throws RemoteException;

    void onActivitySaveInstanceState(WrappedValue activity, Bundle bundle, long timestamp) throws RemoteException;

    /**
     * Registers a receiver without a timestamp or any other argument.
     */
    void setBundleReceiver(BundleReceiver bundleReceiver) throws RemoteException;

    void getCachedAppInstanceId(BundleReceiver bundleReceiver) throws RemoteException;

    void onActivityStarted(WrappedValue activity, long timestamp) throws RemoteException;

    void endAdUnitExposure(String name, long timestamp) throws RemoteException;

    void logEventFromBundle(String origin, String name, Bundle bundle) throws RemoteException;

    /**
     * Sends screen data as a structured EventParcel rather than as loose strings.
     */
    void setCurrentScreen(WrappedValue activity, EventParcel eventParcel, long timestamp) throws RemoteException;

    void getAppInstanceId(BundleReceiver bundleReceiver) throws RemoteException;

    void getCurrentScreenName(WrappedValue activity, BundleReceiver bundleReceiver, long timestamp) throws RemoteException;

    /**
     * Carries a wrapped context value and no parameter bundle, unlike the Bundle-based log calls.
     */
    void logEvent(WrappedValue context, String origin, String name, long timestamp) throws RemoteException;

    void setDefaultEventParameters(Bundle bundle, long timestamp) throws RemoteException;

    void getMaxUserProperties(String appId, BundleReceiver bundleReceiver) throws RemoteException;

    void onActivityStopped(WrappedValue activity, long timestamp) throws RemoteException;

    void setSessionDuration(Bundle bundle, long timestamp) throws RemoteException;

    void onActivityPaused(WrappedValue activity, long timestamp) throws RemoteException;

    void getCurrentScreenClass(BundleReceiver bundleReceiver) throws RemoteException;

    void getConditionalUserProperties(String origin, String name, BundleReceiver bundleReceiver) throws RemoteException;

    void getUserProperties(String origin, String name, boolean includeInternal, BundleReceiver bundleReceiver) throws RemoteException;

    void getSessionId(BundleReceiver bundleReceiver) throws RemoteException;

}
