// Stands in for Google datatransport's TransportContext under its R8 name (q4.s_2), the same
// context that other merged classes name session.ChatSession: the backend an event goes to and its
// priority (d()); e(priority) is the same context at another priority.
package q4;

public final class s_2 extends session.ChatSession {
    public final String backendName;
    private final n4.d_2 priority;

    public s_2(String backendName, n4.d_2 priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public n4.d_2 d() {
        return priority;
    }

    @Override
    public String backendName() {
        return backendName;
    }

    @Override
    public byte[] extras() {
        return null;
    }

    @Override
    public n4.d_2 priority() {
        return priority;
    }

    public s_2 e(n4.d_2 newPriority) {
        return new s_2(backendName, newPriority);
    }
}
