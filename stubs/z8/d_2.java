// Stands in for Firebase Remote Config's config cache client (R8 name z8.d_2): the task holding the
// cached config (c) over its file storage (b).
package z8;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;

public final class d_2 {
    public Task<e_2> c = Tasks.forResult(null);
    public final Storage b;

    public d_2(File file) {
        this.b = new Storage(file);
    }

    /** The file the cached config is stored in; a() clears it. */
    public static final class Storage {
        private final File file;

        Storage(File file) {
            this.file = file;
        }

        public synchronized void a() {
            file.delete();
        }
    }
}
