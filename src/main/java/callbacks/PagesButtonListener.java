/*
 * Starts PagesActivity from the MainActivity it holds, with no extras, whenever the button is
 * clicked.
 */
package callbacks;

import android.content.Intent;
import android.view.View;

import com.team.kmtvplayer.MainActivity;
import com.team.kmtvplayer.PagesActivity;

/**
 * Opens the list of pages.
 */
public class PagesButtonListener implements View.OnClickListener {

    public final MainActivity activity;

    public PagesButtonListener(MainActivity ac) {
        activity = ac;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, PagesActivity.class));
    }
}
