// Stands in for FullScreenContentCallback.
package androidx.activity.result;

public abstract class d_2 {
    public void d() {}
}
