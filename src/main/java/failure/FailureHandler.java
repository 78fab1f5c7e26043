package failure;

/**
 * Told of a request that failed.
 */
public interface FailureHandler {
    void onError(Throwable error);
}
