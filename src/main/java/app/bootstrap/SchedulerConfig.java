/*
 * An immutable value holding the clock and the per-task-type backoff values that
 * SchedulerConfigBase reads when computing delays, with equality and hashing based on both.
 */
package app.bootstrap;

import java.util.Map;

import task.TaskType;
import time.Clock;

public final class SchedulerConfig extends SchedulerConfigBase {
    public final Clock clock;
    public final Map<TaskType, SchedulerConfigBase.BackoffValues> values;

    public SchedulerConfig(Clock clock, Map<TaskType, BackoffValues> values) {
        // Both fields are checked at construction, so clock() and values() never return null.
        if (clock == null) {
            throw new NullPointerException("Null clock");
        }
        this.clock = clock;
        if (values == null) {
            throw new NullPointerException("Null values");
        }
        this.values = values;
    }

    @Override
    public final Clock clock() {
        return this.clock;
    }

    @Override
    public final Map<TaskType, SchedulerConfigBase.BackoffValues> values() {
        return this.values;
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any SchedulerConfigBase with an equal clock and equal values is treated as equal, not
        // only instances of this class.
        if (o instanceof SchedulerConfigBase) {
            SchedulerConfigBase that = (SchedulerConfigBase) o;
            if (!this.clock.equals(that.clock()) || !this.values.equals(that.values())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes both hashes with the multiplier 1000003, built from the same two fields that
        // equals compares.
        return ((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode();
    }
}
