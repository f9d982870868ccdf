package z3;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

// Stands in for ExoPlayer's ListenerSet: queues events, then hands each to every listener.
public class o_2 {

    public final List<Object> listeners = new ArrayList<>();
    private final ArrayDeque<a_2> queue = new ArrayDeque<>();

    /**
     * The flag is ignored here, while ListenerSet passes it on to its iteration-finished events.
     */
    public void b(int flag, a_2 event) {
        queue.add(event);
    }

    public void a() {
        for (a_2 event; (event = queue.poll()) != null; ) {
            for (Object listener : new ArrayList<>(listeners)) {
                event.a(listener);
            }
        }
    }

    public void c() {
        listeners.clear();
        queue.clear();
    }

    // Stands in for ListenerSet.Event.
    public interface a_2 {
        void a(Object listener);
    }
}
