// Stands in for the ads SDK's main-thread handler.
package g5;

import android.os.Handler;
import android.os.Looper;

public class la0 {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
