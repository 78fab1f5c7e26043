package maintenance;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The app-wide state of the server maintenance check: whether a status request is running and
 * whether one of the two maintenance dialogs is on screen.
 */
public final class MaintenanceStatus {

    private static volatile MaintenanceStatus instance;

    /** Set while a maintenance status request is running; cleared by its result or error. */
    public final AtomicBoolean checking = new AtomicBoolean(false);
    /** Set while the full maintenance dialog is shown. */
    public final AtomicBoolean dialogShowing = new AtomicBoolean(false);
    /** Set while the maintenance notice (prepare) dialog is shown. */
    public final AtomicBoolean prepareDialogShowing = new AtomicBoolean(false);

    public static MaintenanceStatus getInstance() {
        if (instance == null) {
            synchronized (MaintenanceStatus.class) {
                if (instance == null) {
                    instance = new MaintenanceStatus();
                }
            }
        }
        return instance;
    }

    private MaintenanceStatus() {
    }

    /**
     * After the chat connection dropped, the server may be going into maintenance: the flag of a
     * finished check is cleared so that the next home screen asks again.
     */
    public void recheck() {
        checking.set(false);
    }

    /** Lets the next home screen check the maintenance status again. */
    public synchronized void reset() {
        checking.set(false);
        dialogShowing.set(false);
        prepareDialogShowing.set(false);
    }
}
