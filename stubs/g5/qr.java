// Stands in for the ads SDK's initialization listener.
package g5;

import g4.b_2;

public class qr {
    private final rr r;

    public qr(rr r) {
        this.r = r;
    }

    // Marks the manager started and calls each waiting listener once.
    public void a() {
        synchronized (r.b) {
            r.d = false;
            r.e = true;
            r.g = new or(r, 1);
            for (b_2 l : r.a) {
                l.a(r.g);
            }
            r.a.clear();
        }
    }
}
