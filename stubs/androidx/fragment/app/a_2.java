package androidx.fragment.app;

// Stands in for a string-length helper the app's build inlined.
public class a_2 {
    public static int a(String s, int n) {
        return String.valueOf(s).length() + n;
    }
}
