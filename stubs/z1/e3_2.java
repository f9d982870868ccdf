package z1;

// Stands in for ExoPlayer's WifiLockManager: keeps the stay-awake flag; holds no lock.
public class e3_2 {

    public boolean d;

    public void a() {
    }
}
