// Stands in for OnInitializationCompleteListener.
package g4;

public interface b_2 {
    void a(a_2 status);
}
