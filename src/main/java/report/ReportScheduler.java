package report;

/**
 * The report the home page runs once, 60 seconds after it is set up: the shared instance is
 * made lazily by its caller and remembers when the report last ran.
 */
public final class ReportScheduler {
    public static ReportScheduler instance;

    public long lastReportTime;
}
