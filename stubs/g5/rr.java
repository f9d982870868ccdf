// Stands in for the ads SDK's settings manager singleton; no network.
package g5;

import android.content.Context;
import android.os.RemoteException;
import g4.b_2;
import java.util.ArrayList;
import java.util.List;

public class rr {
    private static rr h;
    public final List<b_2> a = new ArrayList<>();
    public final Object b = new Object();
    public Client c;
    public boolean d;
    public boolean e;
    public final Object f = new Object();
    public or g;

    public static synchronized rr b() {
        if (h == null) {
            h = new rr();
        }
        return h;
    }

    public or a() {
        return g;
    }

    public String c() {
        // A fixed version string in this stub; the real SDK reports the version of the build it
        // ships in.
        return "21.0.0";
    }

    public void d(Context context) {
        c = new Client();
    }

    // The remote client; i() completes initialization through the listener from s2.
    public static class Client {
        private qr l;

        public void s2(qr listener) throws RemoteException {
            l = listener;
        }

        public void a2(g20 adapter) throws RemoteException {}

        public void i() throws RemoteException {
            l.a();
        }

        public void A1(Object context, e5.b_2<?> wrapper) throws RemoteException {}
    }
}
