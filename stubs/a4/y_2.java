package a4;

// Stands in for ExoPlayer's VideoSize: a value the listener names; no content.
public class y_2 {
}
