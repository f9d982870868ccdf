package r2;

// Stands in for ExoPlayer's Metadata: a value the listener names; no content.
public class a_2 {
}
