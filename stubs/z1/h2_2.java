package z1;

import java.util.List;

import b3.x0;

// Stands in for ExoPlayer's Player: its Listener and the value types it names.
public interface h2_2 {

    /**
     * These hold no data, unlike the real Commands, Events and PositionInfo.
     */
    class b_2 {} // Commands

    class c_2 {} // Events

    class e_2 {} // PositionInfo

    // Listener: every callback does nothing unless overridden.
    interface d_2 {
        default void Y(int state) {}
        default void H(int value) {}
        default void I(boolean flag, int value) {}
        default void J(boolean flag) {}
        default void K(int value) {}
        default void L(z2_2 timeline, int value) {}
        default void N(g2_2 data) {}
        default void O(n1_2 mediaItem, int value) {}
        default void P(int value) {}
        default void Q(b_2 data) {}
        default void R(boolean flag) {}
        default void S() {}
        default void T() {}
        default void U(d2_2 error) {}
        default void V(h2_2 source, c_2 data) {}
        default void X(r1_2 data) {}
        default void Z(boolean flag, int value) {}
        default void a0(x0 first, w3.q_2 second) {}
        default void b0(n_2 data) {}
        default void e(r2.a_2 data) {}
        default void e0(c3_2 data) {}
        default void g0(boolean flag) {}
        default void h0(int first, int second) {}
        default void j0(d2_2 error) {}
        default void l0(e_2 first, e_2 second, int value) {}
        default void m0(int value, boolean flag) {}
        default void n0(boolean flag) {}
        default void s(boolean flag) {}
        default void t(a4.y_2 data) {}
        default void v(List list) {}
    }
}
