/*
 * Flips WatchActivity.backPressBlocked on each click and shows a closed or open lock icon. The
 * icon is chosen from the flag after the flip, so the two always agree after a click.
 */
package callbacks;

import android.view.View;
import android.widget.ImageView;

import com.team.kmtvplayer.R;
import com.team.kmtvplayer.WatchActivity;

/**
 * Locks and unlocks the watch screen; while locked, back does nothing.
 */
public class LockButtonListener implements View.OnClickListener {

    public final WatchActivity activity;
    public final ImageView lockButton;

    public LockButtonListener(WatchActivity ac, ImageView button) {
        activity = ac;
        lockButton = button;
    }

    @Override
    public void onClick(View view) {
        activity.backPressBlocked = !activity.backPressBlocked;
        lockButton.setImageResource(activity.backPressBlocked ? R.drawable.ic_lock : R.drawable.ic_lock_open);
    }
}
