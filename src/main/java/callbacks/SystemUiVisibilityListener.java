/*
 * Watches the decor view's system UI flags and calls WatchActivity.hideSystemUi as soon as the
 * fullscreen flag is cleared.
 */
package callbacks;

import android.view.View;

import com.team.kmtvplayer.WatchActivity;

/**
 * Hides the system bars again whenever they come back.
 */
public class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {

    public final WatchActivity activity;

    public SystemUiVisibilityListener(WatchActivity ac) {
        activity = ac;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        // Only a cleared SYSTEM_UI_FLAG_FULLSCREEN bit triggers this; changes to other bits while
        // that flag stays set are ignored.
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) activity.hideSystemUi();
    }
}
