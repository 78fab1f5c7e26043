/*
 * Receives one asynchronous outcome: onSuccess with the value, or onError with the failure.
 */
package listener;

public interface ResultListener<T> {
    void onSuccess(T result);

    void onError(Throwable throwable);
}
