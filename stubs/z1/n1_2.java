package z1;

// Stands in for ExoPlayer's MediaItem: only its uri.
public class n1_2 {

    public final String uri;

    private n1_2(String uri) {
        this.uri = uri;
    }

    /**
     * Keeps the text as given, with no Uri parsing.
     */
    public static n1_2 b(String uri) {
        return new n1_2(uri);
    }
}
