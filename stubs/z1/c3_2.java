package z1;

// Stands in for ExoPlayer's Tracks: a value the listener names; no content.
public class c3_2 {
}
