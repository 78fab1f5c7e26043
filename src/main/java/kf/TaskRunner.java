package kf;

/**
 * Runs a task for a presenter and hands its outcome back: a result code (-1 for a failure) and the
 * result or the exception.
 */
public interface TaskRunner {
    void notifyResult(int code, Object result);
}
