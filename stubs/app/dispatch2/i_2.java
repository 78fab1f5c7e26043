// Stands in for Google datatransport's PersistedEvent (R8 name i_2, x4.i_2 in the build the app's
// merged lambda classes came from): a stored event (a()), its row id (b()) and its context (c()).
package app.dispatch2;

public abstract class i_2 {
    public abstract q4.h_2 a();

    public abstract long b();

    public abstract q4.s_2 c();
}
