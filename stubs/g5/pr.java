// Stands in for the runnable that hands the status to a listener.
package g5;

public class pr implements Runnable {
    private final rr r;
    private final g4.b_2 l;

    public pr(rr r, g4.b_2 l) {
        this.r = r;
        this.l = l;
    }

    @Override
    public void run() {
        l.a(r.a());
    }
}
