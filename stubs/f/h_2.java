package f;

import android.app.Activity;

// Stands in for AppCompatActivity: a plain Activity.
public class h_2 extends Activity {
}
