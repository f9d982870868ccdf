package androidx.fragment.app;

// Stands in for an append helper the app's build inlined.
public class e1_2 {
    public static void d(StringBuilder b, String s1, String s2, String s3, String s4) {
        b.append(s1).append(s2).append(s3).append(s4);
    }
}
