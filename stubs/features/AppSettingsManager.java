// Stands in for the Facebook SDK's fetched app settings under the name the app's merged lambda
// classes use. There is no Facebook project to fetch them from, so no app has settings.
package features;

public final class AppSettingsManager {
    public static final AppSettingsManager INSTANCE = new AppSettingsManager();

    private AppSettingsManager() {
    }

    /** The settings of the app, or null when there are none. */
    public static AppSettings querySettings(String applicationId, boolean forceRequery) {
        return null;
    }
}
