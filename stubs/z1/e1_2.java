package z1;

import java.util.HashSet;

// Stands in for ExoPlayer's ExoPlayerLibraryInfo: registered modules.
public class e1_2 {
    public static final HashSet<String> a = new HashSet<>();
    public static String b = "goog.exo.core";
}
