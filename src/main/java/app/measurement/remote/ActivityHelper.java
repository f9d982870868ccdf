/*
 * Forwards three activity lifecycle events to the measurement service. Each event builds a task
 * and runs it at once on the calling thread, so the work finishes before the callback returns. All
 * tasks share the one client given to the constructor. The other four callbacks are empty, so
 * created, started, resumed and stopped events never reach the service.
 */
package app.measurement.remote;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Activity lifecycle callbacks that send paused, destroyed and save-instance-state through the
 * client.
 */
public final class ActivityHelper implements Application.ActivityLifecycleCallbacks {

    public final AppMeasurementClient client;

    public ActivityHelper(AppMeasurementClient client) {
        this.client = client;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        new OnActivityPausedTask(this, activity).run();
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        new OnActivityDestroyedTask(this, activity).run();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // The bundle comes before the activity in this task's arguments; MeasurementTest runs the
        // same task with a null activity and only a state bundle.
        new OnActivitySaveInstanceStateTask(this, bundle, activity).run();
    }

    /**
     * Left empty: the lifecycle test expects only paused, saveInstanceState and destroyed, in that
     * order.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

}
