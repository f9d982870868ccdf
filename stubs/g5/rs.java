// Stands in for an ads SDK flag holding its default.
package g5;

public class rs<T> {
    public final T a;

    public rs(T a) {
        this.a = a;
    }
}
