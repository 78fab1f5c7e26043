package confighandlers;

import configevents.ConfigCallback;
import configmodel.ConfigResult;
import configsource.ConfigTask;
import configtask.TaskCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the config sources in the order they were added; the first one that delivers a config
 * with a control-centre url wins, a failing or empty one passes on to the next.
 */
public final class ConfigHandlerChain {
    private final List<ConfigTask> tasks = new ArrayList<>();

    public void add(ConfigTask task) {
        tasks.add(task);
    }

    public void fetch(ConfigCallback callback) {
        fetch(0, callback);
    }

    private void fetch(int index, ConfigCallback callback) {
        if (index >= tasks.size()) {
            callback.onError(new IllegalStateException("no config source answered"));
            return;
        }
        tasks.get(index).fetch(new TaskCallback() {
            @Override
            public void onSuccess(ConfigResult result) {
                if (result == null || result.ccUrl == null || result.ccUrl.isEmpty()) {
                    fetch(index + 1, callback);
                } else {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                fetch(index + 1, callback);
            }
        });
    }
}
