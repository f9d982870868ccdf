// Stands in for AdRequest and its Builder.
package c4;

public class d_2 {
    /**
     * The builder is ignored, so the request carries no settings.
     */
    public d_2(a_2 builder) {}

    public static class a_2 {}
}
