package notice;

/**
 * The notices shown inside the app for what arrives while the user is elsewhere in it. The home
 * page turns them off while the messages tab is on screen, and asks the controller to update
 * whenever it resumes.
 */
public final class InAppNoticeManager {
    public static InAppNoticeManager instance;

    public boolean enabled = true;
    private Controller controller;

    public static synchronized InAppNoticeManager getInstance() {
        if (instance == null) {
            instance = new InAppNoticeManager();
        }
        return instance;
    }

    public synchronized Controller getController() {
        if (controller == null) {
            controller = new Controller();
        }
        return controller;
    }

    /** Holds the latest notice; it is shown only while notices are enabled. */
    public final class Controller {
        public String notice;
        public boolean showing;

        public void post(String text) {
            notice = text;
            update();
        }

        public void update() {
            showing = enabled && notice != null;
        }
    }
}
