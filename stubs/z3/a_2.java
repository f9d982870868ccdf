package z3;

// Stands in for ExoPlayer's Assertions.
public class a_2 {
    public static void d(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }
}
