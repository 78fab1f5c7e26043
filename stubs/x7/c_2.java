// Stands in for Crashlytics' blocking analytics event logger (R8 name x7.c_2): logs through the
// origin logger and waits in the given time unit for the event to come back.
package x7;

import java.util.concurrent.TimeUnit;

public final class c_2 {
    public final y0.t_2 logger;
    public final TimeUnit timeUnit;

    public c_2(y0.t_2 logger, TimeUnit timeUnit) {
        this.logger = logger;
        this.timeUnit = timeUnit;
    }
}
