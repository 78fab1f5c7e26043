// Stands in for Google datatransport's EventStore interface under the name the app's merged
// classes use: the outcome of an upload is recorded on the stored events (recordSuccess removes
// them, recordFailure counts an attempt), the next upload time is kept per transport context and
// execute() clears out expired ones.
package app.dispatch2;

public interface Database {

    void recordSuccess(Iterable<i_2> events);

    void recordFailure(Iterable<i_2> events);

    /** The time (ms) before which nothing is uploaded again for the session. */
    void recordNextCallTime(long timestampMs, session.ChatSession session);

    /** Cleans up expired events; the number removed. */
    int execute();

    /** The transport contexts the store holds (each backend at each priority it was used with). */
    Iterable<session.ChatSession> loadSessions();

    /** The events stored for the session. */
    Iterable<i_2> find(session.ChatSession session);
}
