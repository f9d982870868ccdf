// Stands in for the measurement service in Google Play services: keeps what it is told in memory.
package app.measurement.remote;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import wrapper.ValueWrapper;
import wrapper.WrappedValue;

/**
 * Every call only changes these public fields in memory; the real service passes logged events on
 * for upload rather than keeping them in a list.
 */
public class FakeMeasurementService extends AppMeasurementStub {

    public final Bundle userProperties = new Bundle();
    public final List<Object[]> events = new ArrayList<>(); // {name, origin, params}
    public final Bundle consent = new Bundle();
    public final Bundle defaultParams = new Bundle();
    public final List<String> lifecycle = new ArrayList<>(); // "paused", "destroyed", ...
    public Bundle savedState;
    public String screenClass;
    public String screenName;
    public final List<Object[]> health = new ArrayList<>(); // {name, value}
    public BundleReceiver bundleReceiver;
    /**
     * Both values are fixed for this object's life: the id is random per instance and the session
     * id is the creation time in seconds, while the real session id changes with each new session.
     */
    public final String appInstanceId = UUID.randomUUID().toString();
    public final long sessionId = System.currentTimeMillis() / 1000;
    /**
     * The exception goes into the reply, so the caller's readException throws it back, and no
     * call's body runs while it is set.
     */
    public RuntimeException failure; // when set, every call fails with it

    @Override
    public boolean onTransact(int code, Parcel p, Parcel reply, int flags) throws RemoteException {
        try {
            p.enforceInterface("com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService");
            if (failure != null) {
                throw failure;
            }
            switch (code) {
                case 1: setCurrentScreen(w(p), p.readInt() == 0 ? null : EventParcel.CREATOR.createFromParcel(p), p.readLong()); break;
                case 2: logEventInternal(p.readString(), p.readString(), b(p), p.readInt() != 0, p.readInt() != 0, p.readLong()); break;
                case 4: setUserProperty(p.readString(), p.readString(), w(p), p.readInt() != 0, p.readLong()); break;
                case 5: getUserProperties(p.readString(), p.readString(), p.readInt() != 0, r(p)); break;
                case 6: getMaxUserProperties(p.readString(), r(p)); break;
                case 8: setSessionDuration(b(p), p.readLong()); break;
                case 9: logEventFromBundle(p.readString(), p.readString(), b(p)); break;
                case 10: getConditionalUserProperties(p.readString(), p.readString(), r(p)); break;
                case 15: logEvent(w(p), p.readString(), p.readString(), p.readLong()); break;
                case 16: getAppInstanceId(r(p)); break;
                case 17: getSessionId(r(p)); break;
                case 19: getCachedAppInstanceId(r(p)); break;
                case 21: setBundleReceiver(r(p)); break;
                case 22: getCurrentScreenClass(r(p)); break;
                case 23: beginAdUnitExposure(p.readString(), p.readLong()); break;
                case 24: endAdUnitExposure(p.readString(), p.readLong()); break;
                case 25: onActivityPaused(w(p), p.readLong()); break;
                case 26: onActivityResumed(w(p), p.readLong()); break;
                case 27: onActivitySaveInstanceState(w(p), b(p), p.readLong()); break;
                case 28: onActivityStarted(w(p), p.readLong()); break;
                case 29: onActivityStopped(w(p), p.readLong()); break;
                case 30: onActivityDestroyed(w(p), p.readLong()); break;
                case 31: getCurrentScreenName(w(p), r(p), p.readLong()); break;
                case 32: setConsentPolicy(b(p), r(p), p.readLong()); break;
                case 33: logHealthData(p.readInt(), p.readString(), w(p), w(p), w(p)); break;
                case 44: setDefaultEventParameters(b(p), p.readLong()); break;
                default: return false;
            }
        } catch (RuntimeException e) {
            reply.writeException(e);
            return true;
        }
        reply.writeNoException();
        return true;
    }

    static WrappedValue w(Parcel p) {
        return (WrappedValue) p.readStrongBinder();
    }

    static Object value(WrappedValue w) {
        return w == null ? null : ((ValueWrapper<?>) w).value;
    }

    static Bundle b(Parcel p) {
        return p.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(p);
    }

    static BundleReceiver r(Parcel p) {
        final IBinder b = p.readStrongBinder();
        return b == null ? null : () -> b;
    }

    static void put(Bundle b, String key, Object v) {
        if (v instanceof Long) {
            b.putLong(key, (Long) v);
        } else {
            b.putString(key, v == null ? null : v.toString());
        }
    }

    /** Sends the result to the receiver's binder as code 1: its token, int 1, the Bundle. */
    static void send(BundleReceiver r, Bundle b) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.measurement.api.internal.IBundleReceiver");
        data.writeInt(1);
        b.writeToParcel(data, 0);
        r.asBinder().transact(1, data, reply, 0);
        reply.readException();
    }

    static void send(BundleReceiver r, String key, Object v) throws RemoteException {
        final Bundle b = new Bundle();
        put(b, key, v);
        send(r, b);
    }

    void event(String name, String origin, Bundle params) {
        events.add(new Object[] {Objects.requireNonNull(name, "null name"), origin, params});
    }

    // The service's calls; a = activity, r = receiver, t = timestamp.
    @Override public void setUserProperty(String o, String name, WrappedValue v, boolean persist, long t) {
        put(userProperties, Objects.requireNonNull(name, "null name"), value(v));
    }
    @Override public void logEventInternal(String name, String o, Bundle p, boolean internal, boolean persist, long t) { event(name, o, p); }
    @Override public void logEventFromBundle(String o, String name, Bundle p) { event(name, o, p); }
    @Override public void logEvent(WrappedValue context, String o, String name, long t) { event(name, o, null); }
    @Override public void logHealthData(int type, String name, WrappedValue v, WrappedValue v2, WrappedValue v3) {
        health.add(new Object[] {name, value(v)});
    }
    @Override public void setConsentPolicy(Bundle p, BundleReceiver r, long t) throws RemoteException {
        consent.putAll(p);
        send(r, new Bundle(consent));
    }
    @Override public void setDefaultEventParameters(Bundle p, long t) { defaultParams.putAll(p); }
    @Override public void setCurrentScreen(WrappedValue a, EventParcel screen, long t) {
        screenClass = value(a) == null ? null : value(a).getClass().getName();
        screenName = screen == null ? null : screen.screenName;
    }
    @Override public void setBundleReceiver(BundleReceiver r) { bundleReceiver = r; }
    @Override public void getUserProperties(String o, String name, boolean internal, BundleReceiver r) throws RemoteException {
        send(r, new Bundle(userProperties));
    }
    @Override public void getConditionalUserProperties(String o, String name, BundleReceiver r) throws RemoteException {
        send(r, new Bundle()); // none are kept
    }
    @Override public void getMaxUserProperties(String appId, BundleReceiver r) throws RemoteException { send(r, "max_user_properties", 25L); }
    @Override public void getAppInstanceId(BundleReceiver r) throws RemoteException { send(r, "app_instance_id", appInstanceId); }
    @Override public void getCachedAppInstanceId(BundleReceiver r) throws RemoteException { send(r, "app_instance_id", appInstanceId); }
    @Override public void getSessionId(BundleReceiver r) throws RemoteException { send(r, "session_id", sessionId); }
    @Override public void getCurrentScreenClass(BundleReceiver r) throws RemoteException { send(r, "screen_class", screenClass); }
    @Override public void getCurrentScreenName(WrappedValue a, BundleReceiver r, long t) throws RemoteException { send(r, "screen_name", screenName); }
    @Override public void onActivityStarted(WrappedValue a, long t) { lifecycle.add("started"); }
    @Override public void onActivityResumed(WrappedValue a, long t) { lifecycle.add("resumed"); }
    @Override public void onActivityPaused(WrappedValue a, long t) { lifecycle.add("paused"); }
    @Override public void onActivityStopped(WrappedValue a, long t) { lifecycle.add("stopped"); }
    @Override public void onActivityDestroyed(WrappedValue a, long t) { lifecycle.add("destroyed"); }
    @Override public void onActivitySaveInstanceState(WrappedValue a, Bundle b, long t) {
        lifecycle.add("saveInstanceState");
        savedState = b;
    }
    // not kept
    @Override public void beginAdUnitExposure(String name, long t) { }
    @Override public void endAdUnitExposure(String name, long t) { }
    @Override public void setSessionDuration(Bundle p, long t) { }

}
