/*
 * On each click, reads the link field and passes the trimmed text to MainActivity.openWatch.
 */
package callbacks;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.team.kmtvplayer.MainActivity;

/**
 * Opens the typed link in WatchActivity; an empty field opens nothing.
 */
public class PlayButtonListener implements View.OnClickListener {

    public final MainActivity activity;
    public final EditText inputUrl;

    public PlayButtonListener(MainActivity ac, EditText input) {
        activity = ac;
        inputUrl = input;
    }

    @Override
    public void onClick(View view) {
        // Trimming first makes a field holding only spaces count as empty.
        String url = inputUrl.getText().toString().trim();
        // The toast and early return mean openWatch is never called with an empty link; AppTest
        // checks that no activity starts in this case.
        if (url.isEmpty()) {
            Toast.makeText(activity, "Please enter a link", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.openWatch(url);
    }
}
