// Stands in for the ads SDK's adapter holder.
package g5;

import android.content.Context;

public class d20 {
    public static d20 b;

    public void a(Context context, String s) {}
}
