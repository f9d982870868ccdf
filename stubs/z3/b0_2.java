package z3;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

// Stands in for ExoPlayer's HandlerWrapper: a Handler on a given looper.
public class b0_2 {

    public final Handler a;

    public b0_2(Looper looper, Handler.Callback callback) {
        a = new Handler(looper, callback);
    }

    public b_2 h(int what, Object obj) {
        return new b_2(a.obtainMessage(what, obj));
    }

    /**
     * The boolean that HandlerWrapper.sendEmptyMessage returns is dropped here.
     */
    public void d(int what) {
        a.sendEmptyMessage(what);
    }

    // a null token removes all callbacks and messages
    public void i(Object token) {
        a.removeCallbacksAndMessages(token);
    }

    // Stands in for HandlerWrapper.Message.
    public static class b_2 {
        private final Message m;

        b_2(Message m) {
            this.m = m;
        }

        public void b() {
            m.sendToTarget();
        }
    }
}
