// Stands in for Google datatransport's value class of a PersistedEvent (R8 name b_2).
package app.dispatch2;

public final class b_2 extends i_2 {
    private final long id;
    private final q4.s_2 context;
    private final q4.h_2 event;

    public b_2(long id, q4.s_2 context, q4.h_2 event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }

    @Override
    public q4.h_2 a() {
        return event;
    }

    @Override
    public long b() {
        return id;
    }

    @Override
    public q4.s_2 c() {
        return context;
    }
}
