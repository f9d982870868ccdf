// Stands in for InitializationStatus.
package g4;

public interface a_2 {}
