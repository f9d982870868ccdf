package z1;

import z3.o_2;

// Stands in for the release-timeout event: tells a listener of an error.
public class i0_2 implements o_2.a_2 {

    public static final i0_2 b = new i0_2();

    /**
     * The error carries no cause or code.
     */
    @Override
    public void a(Object listener) {
        ((h2_2.d_2) listener).U(new d2_2());
    }
}
