// Stands in for Crashlytics' stored crash report under the name the app's merged lambda classes
// use: its id and the file it is kept in until it is sent.
package crash;

import java.io.File;

public final class CrashReport {
    private final String reportId;
    private final File file;

    public CrashReport(String reportId, File file) {
        this.reportId = reportId;
        this.file = file;
    }

    public String getReportId() {
        return reportId;
    }

    public File getFile() {
        return file;
    }
}
