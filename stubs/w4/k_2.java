// Stands in for Google datatransport's Uploader (R8 name w4.k_2): only the field the app's merged
// lambda class reads, the store of client health metrics (i) that an upload resets.
package w4;

import app.dispatch2.t_2;

public final class k_2 {
    public final t_2 i;

    public k_2(t_2 store) {
        this.i = store;
    }
}
