package task;

/**
 * Work handed to a handler to run later on its thread.
 */
public interface ScheduledTask {
    void execute();
}
