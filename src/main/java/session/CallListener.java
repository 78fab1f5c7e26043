package session;

/** A call screen registered in CallBlurManager.callListeners that reports the call's quality. */
public interface CallListener {
    void reportMonitorMetrics();
}
