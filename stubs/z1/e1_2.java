package z1;

// Stands in for ExoPlayer's ExoPlayerLibraryInfo: its registered modules text.
public class e1_2 {
    public static String b = "goog.exo.core";
}
