package z1;

// Stands in for ExoPlayer's MediaMetadata: a value the listener names; no content.
public class r1_2 {
}
