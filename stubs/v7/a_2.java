// Stands in for Crashlytics' analytics deferred proxy (R8 name v7.a_2): holds the event logger (a),
// the breadcrumb source (b) and the breadcrumb handlers registered before analytics came up (c).
// Until analytics is wired the source drops breadcrumbs and the logger is unset.
package v7;

import java.util.ArrayList;

public final class a_2 {
    public volatile x7.c_2 a;
    public volatile y7.b_2 b = new y7.c_2();
    public final ArrayList<y7.a_2> c = new ArrayList<>();
}
