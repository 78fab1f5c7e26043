package result;

/**
 * One state of a loaded value: its status, the data (set on success) and a message (set on
 * failure).
 */
public final class Result<T> {
    public final ResultState status;
    public final T data;
    public final String message;

    public Result(ResultState status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public enum ResultState {
        SUCCESS,
        ERROR,
        LOADING
    }
}
