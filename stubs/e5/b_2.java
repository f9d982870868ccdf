// Stands in for the ads SDK's object wrapper.
package e5;

public class b_2<T> {
    /**
     * The wrapped object is dropped and cannot be unwrapped.
     */
    public b_2(T t) {}
}
