package z1;

// Stands in for ExoPlayer's WakeLockManager: keeps the stay-awake flag; holds no lock.
public class d3_2 {

    public boolean d;

    public void a() {
    }
}
