package z1;

// Stands in for ExoPlayer's DeviceInfo: a value the listener names; no content.
public class n_2 {
}
