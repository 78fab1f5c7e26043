/*
 * Describes backoff settings for each task type, namely a base delay, a maximum and a set of
 * device requirements, and turns them into a retry delay using a clock.
 */
package app.bootstrap;

import java.util.Map;
import java.util.Set;

import task.TaskType;
import time.Clock;

public abstract class SchedulerConfigBase {

    /**
     * Conditions a task type can require, collected in each BackoffValues set.
     */
    public enum Requirement {
        NETWORK_UNMETERED,
        DEVICE_IDLE,
        DEVICE_CHARGING;

    }

    public abstract static class BackoffValues {
        public abstract long baseBackoffMs();

        public abstract long maxBackoffMs();

        public abstract Set<Requirement> requirements();

        public abstract static class Builder {
        }
    }

    public abstract Clock clock();

    public abstract Map<TaskType, BackoffValues> values();

    public SchedulerConfigBase() {
    }

    // Backoff grows by powers of three per attempt, is never shorter than the time left
    // until nextCallTime and never longer than the configured maximum.
    public final long calculateDelay(TaskType k, long nextCallTime, int numAttempt) {
        // The time left until nextCallTime; it is negative once that time has passed and then has
        // no effect on the result.
        long currentTime = nextCallTime - clock().getTime();
        // A task type with no entry in values leaves config null, and the next line throws.
        BackoffValues config = values().get(k);
        long baseBackoffMs = config.baseBackoffMs();
        int t = numAttempt - 1;
        long logBase = baseBackoffMs > 1L ? baseBackoffMs : 2L;
        // For example, with base 1000 on attempt 2, log(10000)/log(1000) gives a factor of about
        // 1.33 and a delay of about 3 × 1000 × 1.33 = 4000. On attempt 1, log(0) is negative
        // infinity, so the factor falls back to 1 and the delay is 1000.
        double factor = Math.max(1.0, Math.log(10000.0) / Math.log(logBase * t));
        return Math.min(Math.max((long) (Math.pow(3.0d, (double) t) * baseBackoffMs * factor), currentTime), config.maxBackoffMs());
    }
}
