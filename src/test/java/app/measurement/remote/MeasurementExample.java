/*
 * Runs four tasks through a real client on FakeMeasurementService and prints each result. It shows
 * a set-then-get round trip, an event logged and then read back from the service's records, and an
 * instance-id request. Callbacks print as they are called, so the output order follows the task
 * order.
 */
package app.measurement.remote;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The library's example (not part of the plain test run): a client on the stand-in service's
 * binder runs a few tasks and prints what each callback received.
 * Run: mvn -q test -Dtest=MeasurementExample
 */
@RunWith(RobolectricTestRunner.class)
public class MeasurementExample {

    /**
     * Formats a Bundle as space-separated key=value pairs in keySet order, or as "null"; trim
     * drops the trailing space.
     */
    static String text(Bundle bundle) {
        if (bundle == null) {
            return "null";
        }
        final StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            sb.append(key).append('=').append(bundle.get(key)).append(' ');
        }
        return sb.toString().trim();
    }

    /**
     * Each printer labels its output with what, so lines from different tasks can be told apart.
     */
    static ResultCallback printer(final String what) {
        return new ResultCallback() {
            @Override
            public void onResult(Bundle bundle) {
                System.out.println(what + " -> " + text(bundle));
            }
        };
    }

    @Test
    public void run() {
        final FakeMeasurementService service = new FakeMeasurementService();
        final AppMeasurementClient client = new AppMeasurementClient(service);

        // The property is set before the get, so the printed bundle contains it.
        new SetUserPropertyTask(client, "app", "favorite_food", "pizza", true).run();
        new GetUserPropertiesTask(client, "app", "favorite_food", false, printer("user properties")).run();

        final Bundle params = new Bundle();
        params.putLong("level", 3);
        new LogEventAndBundleTask(client, null, "level_up", "app", params, false, true).run();
        // Each recorded event is an array of name, origin and params, the same layout
        // MeasurementTest checks.
        final Object[] event = service.events.get(0);
        System.out.println("event logged -> " + event[0] + " " + text((Bundle) event[2]));

        new GetAppInstanceIdTask(client, printer("app instance id")).run();
    }

}
