/*
 * Tests the measurement client against FakeMeasurementService: the proxy's wire layout and error
 * rethrow, the result callback's transaction code, tasks reaching the service, lifecycle
 * forwarding, the EventParcel round trip and the error paths. JUnit makes a new instance for each
 * test, so the field initializers give every test a fresh service and client. Recorded events,
 * health data and the disabled flag therefore never carry over between tests.
 */
package app.measurement.remote;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MeasurementTest {

    /**
     * Records whether onResult ran as well as what it received, because a null bundle alone cannot
     * tell a fallback call apart from no call.
     */
    static final class Result extends ResultCallback {
        boolean called;
        Bundle bundle;

        @Override
        public void onResult(Bundle bundle) {
            called = true;
            this.bundle = bundle;
        }
    }

    final FakeMeasurementService service = new FakeMeasurementService();
    final AppMeasurementClient client = new AppMeasurementClient(service);

    @Test
    public void proxyWritesLayoutAndThrowsServiceException() throws Exception {
        final AppMeasurementProxy proxy = new AppMeasurementProxy(service);
        proxy.logEventFromBundle("app", "open", null);
        // The service records name, origin and params in that order, which differs from the
        // proxy's argument order of origin first.
        assertArrayEquals(new Object[] {"open", "app", null}, service.events.get(0));
        service.failure = new IllegalStateException("down");
        // Once failure is set, the next call throws, and the proxy must rethrow the same exception
        // type to its caller.
        assertThrows(IllegalStateException.class, () -> proxy.beginAdUnitExposure("ad", 1));
    }

    @Test
    public void resultCallbackGetsCode1BundleOrNull() throws Exception {
        final Result result = new Result();
        // A present and a null bundle are both sent, covering the 1 and 0 markers that
        // writeParcelable writes.
        for (Bundle sent : Arrays.asList(new Bundle(), null)) {
            final Parcel data = Parcel.obtain();
            data.writeInterfaceToken("com.google.android.gms.measurement.api.internal.IBundleReceiver");
            ParcelUtils.writeParcelable(data, sent);
            // Transaction code 1 delivers the result to onResult.
            result.transact(1, data, Parcel.obtain(), 0);
            assertEquals(sent == null, result.bundle == null);
        }
        assertTrue(result.called);
    }

    @Test
    public void tasksSendCallsAndHandResultsBack() {
        // The property is set first, so GetUserPropertiesTask finds "pizza" when it asks.
        new SetUserPropertyTask(client, "app", "food", "pizza", true).run();
        final Result result = new Result();
        new GetUserPropertiesTask(client, "app", "food", false, result).run();
        assertEquals("pizza", result.bundle.getString("food"));
        new LogEventAndBundleTask(client, null, "level_up", "app", null, false, true).run();
        assertEquals("level_up", service.events.get(0)[0]);
        // A health entry holds the passed value at index 1, here the long 7.
        new LogHealthDataTask(client, "check", 7L).run();
        assertEquals(7L, service.health.get(0)[1]);
    }

    @Test
    public void activityHelperSendsLifecycle() {
        // The helper is registered on the application, so Robolectric's lifecycle calls reach it
        // for every activity.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new ActivityHelper(client));
        // stop is driven too, yet the list has no stopped entry because onActivityStopped is
        // empty.
        Robolectric.buildActivity(Activity.class).setup().pause().saveInstanceState(new Bundle()).stop().destroy();
        assertEquals(Arrays.asList("paused", "saveInstanceState", "destroyed"), service.lifecycle);
    }

    @Test
    public void eventParcelRoundTrip() {
        final Bundle params = new Bundle();
        params.putString("k", "v");
        final Parcel parcel = Parcel.obtain();
        // appId is null to check that a field left out comes back as null.
        new EventParcel(1, 2, true, "open", "app", null, params, "Home").writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        final EventParcel e = EventParcel.CREATOR.createFromParcel(parcel);
        // Position equal to size shows the reader consumed exactly what was written.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        assertEquals(Arrays.asList(1L, 2L, true, "open", "app", null, "Home"),
                Arrays.asList(e.startTime, e.endTime, e.active, e.eventName, e.origin, e.appId, e.screenName));
        assertEquals("v", e.params.getString("k"));
    }

    @Test
    public void disabledClientTakesFallback() {
        // disable is true and report false: the client turns off without sending health data,
        // which is why health is expected to be empty.
        client.reportError(new Exception("off"), true, false);
        final Result result = new Result();
        // A disabled client must still call back, with a null bundle.
        new GetAppInstanceIdTask(client, result).run();
        assertTrue(result.called);
        assertNull(result.bundle);
        assertTrue(service.health.isEmpty());
    }

    @Test
    public void failingCallIsSentAsHealthData() {
        // A null property name makes the call fail with NullPointerException; it is reported as
        // health data, but the client stays enabled.
        new SetUserPropertyTask(client, "app", null, "x", true).run();
        assertTrue(service.health.get(0)[1] instanceof NullPointerException);
        assertFalse(client.disabled);
    }

    @Test
    public void failingHealthDataIsNotReportedAgain() {
        final List<Boolean> reports = new ArrayList<>();
        // Wraps reportError to record each report flag while keeping the real behaviour.
        final AppMeasurementClient client = new AppMeasurementClient(service) {
            @Override
            public void reportError(Exception e, boolean disable, boolean report) {
                reports.add(report);
                super.reportError(e, disable, report);
            }
        };
        // With every call failing, the session-id call reports with true. The health-data call it
        // triggers then fails too and reports with false, which ends the chain at two entries.
        service.failure = new IllegalStateException("down");
        final Result result = new Result();
        new GetSessionIdTask(client, result).run();
        assertEquals(Arrays.asList(true, false), reports);
        assertTrue(result.called);
        assertNull(result.bundle);
    }

    @Test
    public void saveInstanceStateSendsOnlyScreenService() {
        final Bundle state = new Bundle();
        // Only the screen_service bundle should reach the service; the extra key checks that the
        // rest of the state is dropped.
        state.putBundle("com.google.app_measurement.screen_service", new Bundle());
        state.putString("other", "x");
        // The activity is null here; the test only needs the state.
        new OnActivitySaveInstanceStateTask(new ActivityHelper(client), state, null).run();
        assertEquals(Collections.singleton("com.google.app_measurement.screen_service"), service.savedState.keySet());
    }

}
