// Stands in for the ads SDK's adapter.
package g5;

public class g20 {}
