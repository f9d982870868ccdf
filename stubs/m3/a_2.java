package m3;

// Stands in for ExoPlayer's Cue: a value the listener names; no content.
public class a_2 {
}
