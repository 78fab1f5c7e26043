package functions;

import io.reactivex.functions.Function;

import report.ReportScheduler;

/**
 * Function chosen by kind over a report scheduler. Kind 2: the delayed home report ran; the
 * time is kept on the scheduler and the tick passes on.
 */
public final class ReportFunction implements Function<Object, Object> {
    public final ReportScheduler scheduler;
    public final int kind;

    public ReportFunction(ReportScheduler scheduler, int kind) {
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        scheduler.lastReportTime = System.currentTimeMillis();
        return value;
    }
}
