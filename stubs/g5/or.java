// Stands in for the ads SDK's initialization status.
package g5;

public class or implements g4.a_2 {
    public or(rr r, int n) {}
}
