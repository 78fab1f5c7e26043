package configsource;

import configtask.TaskCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * One source of the remote config, asked in turn by ConfigHandlerChain.
 */
public abstract class ConfigTask {
    protected List items = new ArrayList();
    protected int priority;

    public ConfigTask() {
    }

    public ConfigTask(List items, int priority) {
        this.items = items;
        this.priority = priority;
    }

    public abstract void fetch(TaskCallback callback);

    public abstract String getSourceName();
}
