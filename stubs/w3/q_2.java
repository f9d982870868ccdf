package w3;

// Stands in for ExoPlayer's TrackSelectionArray: a value the listener names; no content.
public class q_2 {
}
