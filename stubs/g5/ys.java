// Stands in for the ads SDK's flags.
package g5;

import android.content.Context;

public class ys {
    // On, so initialization completes through c.i().
    public static final rs<Boolean> n3 = new rs<>(true);

    public static void c(Context context) {}
}
