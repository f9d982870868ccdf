// Stands in for the ads SDK's flag reader.
package g5;

public class bp {
    public static final bp d = new bp();
    public final Reader c = new Reader();

    public static class Reader {
        public <T> T a(rs<T> flag) {
            return flag.a;
        }
    }
}
