package b2;

import androidx.fragment.app.e1_2;

// Stands in for a StringBuilder helper the app's build inlined.
public class r_2 {
    public static StringBuilder b(int capacity, String s1, String s2, String s3, String s4) {
        StringBuilder b = new StringBuilder(capacity);
        e1_2.d(b, s1, s2, s3, s4);
        return b;
    }
}
