// Stands in for Google datatransport's WorkScheduler under the name the app's merged classes use:
// schedules the upload of a transport context's events (attempt is the try number, from 1).
package app.bootstrap;

import session.ChatSession;

public interface ConnectionHelper {
    void schedule(ChatSession session, int attempt);
}
