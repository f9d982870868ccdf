package z1;

import java.util.Collections;
import java.util.List;

// Stands in for ExoPlayer's Timeline: the media items of its windows.
public class z2_2 {

    public static final z2_2 a = new z2_2(Collections.emptyList());
    public final List<n1_2> items;
    public final int m;

    public z2_2(List<n1_2> items) {
        this.items = items;
        m = items.size();
    }

    public boolean q() {
        return m == 0;
    }

    public int a(boolean shuffle) {
        return q() ? -1 : 0;
    }
}
