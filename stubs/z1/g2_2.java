package z1;

// Stands in for ExoPlayer's PlaybackParameters: a value the listener names; no content.
public class g2_2 {
}
