package call;

/** The call the app is in: its session while one runs, null otherwise. */
public final class CallManager {
    public static final CallManager instance = new CallManager();

    public CallSession session;
}
