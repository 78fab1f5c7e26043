package events;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's in-process notices between screens, on the main thread: new prices (UNIT_PRICE) and
 * the page the user now sees (PAGE, with the page name).
 */
public final class EventCenter {
    public static final String UNIT_PRICE = "unit_price";
    public static final String PAGE = "page";

    private static EventCenter instance;

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** The page shown last. */
    public String currentPage;

    public static synchronized EventCenter getInstance() {
        if (instance == null) {
            instance = new EventCenter();
        }
        return instance;
    }

    public void register(Listener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregister(Listener listener) {
        listeners.remove(listener);
    }

    public void notifyPage(String page) {
        currentPage = page;
        post(PAGE, page);
    }

    public void post(String name, Object data) {
        handler.post(() -> {
            for (Listener listener : listeners) {
                listener.onEvent(name, data);
            }
        });
    }

    public interface Listener {
        void onEvent(String name, Object data);
    }
}
