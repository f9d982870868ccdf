package b3;

// Stands in for ExoPlayer's TrackGroupArray: a value the listener names; no content.
public class x0 {
}
