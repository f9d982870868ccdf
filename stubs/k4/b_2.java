// Stands in for InterstitialAdLoadCallback.
package k4;

/**
 * Has no failure callback, unlike the real load callback.
 */
public interface b_2 {
    void b(Object ad);
}
