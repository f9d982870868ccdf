/*
 * Toggles the watch screen's requested orientation on each click and gives fullscreenButton the
 * icon that matches the new state.
 */
package callbacks;

import android.content.pm.ActivityInfo;
import android.view.View;

import com.team.kmtvplayer.R;
import com.team.kmtvplayer.WatchActivity;

/**
 * Switches between full screen (landscape) and portrait, and shows the matching icon.
 */
public class FullscreenButtonListener implements View.OnClickListener {

    public final WatchActivity activity;

    public FullscreenButtonListener(WatchActivity ac) {
        activity = ac;
    }

    @Override
    public void onClick(View view) {
        // Any orientation other than landscape counts as not full screen, including unspecified.
        // So the first click from portrait or unspecified asks for landscape and shows the exit
        // icon, and a click from landscape asks for portrait.
        boolean fullscreen = activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        activity.setRequestedOrientation(fullscreen ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activity.fullscreenButton.setImageResource(fullscreen ? R.drawable.ic_fullscreen_exit : R.drawable.ic_fullscreen);
    }
}
