package z1;

// Stands in for ExoPlayer's BasePlayer: play and pause set play-when-ready.
public abstract class e_2 implements h2_2 {

    public final void f() {
        setPlayWhenReady(true);
    }

    public final void g() {
        setPlayWhenReady(false);
    }

    abstract void setPlayWhenReady(boolean playWhenReady);
}
