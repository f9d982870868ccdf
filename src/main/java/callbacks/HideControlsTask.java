/*
 * A Runnable that hides the player view's controller when the main looper runs it, so hiding can
 * happen later instead of at once.
 */
package callbacks;

import com.team.kmtvplayer.WatchActivity;

/**
 * Hides the player view's controls; posted by WatchActivity.refreshControls.
 */
public class HideControlsTask implements Runnable {

    public final WatchActivity activity;

    public HideControlsTask(WatchActivity ac) {
        activity = ac;
    }

    @Override
    public void run() {
        activity.playerView.hideController();
    }
}
