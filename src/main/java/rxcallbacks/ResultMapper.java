package rxcallbacks;

import io.reactivex.functions.Consumer;

import prefs.PreferenceStore;

/**
 * Takes the answer of the report-monitor query: whether the service wants this client's call
 * monitored. It is kept as "report_monitor_status" ("on" or "off"), which the call screen reads
 * before it sends monitor reports.
 */
public final class ResultMapper<T> implements Consumer<T> {

    @Override
    public void accept(T result) {
        PreferenceStore.getInstance().putString("report_monitor_status", Boolean.TRUE.equals(result) ? "on" : "off");
    }
}
