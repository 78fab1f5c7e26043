// Stands in for Crashlytics' breadcrumb analytics event receiver (R8 name x7.d_2): a breadcrumb
// source that keeps the handlers registered with it.
package x7;

import java.util.ArrayList;
import java.util.List;

public final class d_2 implements y7.b_2 {
    private final List<y7.a_2> handlers = new ArrayList<>();

    @Override
    public synchronized void a(y7.a_2 handler) {
        handlers.add(handler);
    }
}
