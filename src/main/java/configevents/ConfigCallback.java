package configevents;

/**
 * Receives the config the handler chain settled on.
 */
public interface ConfigCallback {
    void onSuccess(Object result);

    void onError(Throwable throwable);
}
