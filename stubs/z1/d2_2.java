package z1;

// Stands in for ExoPlayer's PlaybackException: a value the listener names; no content.
public class d2_2 {
}
