package app.anchor.language;

import java.util.Locale;

/**
 * The region the spot page lists anchors of: its key, sent with the grab-list request, and its
 * title, shown on the page. The region picker sets both; until then it is the device's language.
 */
public class LanguageHolder {
    public static volatile LanguageHolder instance;

    public String selectedKey = Locale.getDefault().getLanguage();
    public String selectedTitle = Locale.getDefault().getDisplayLanguage();

    public static LanguageHolder getInstance() {
        if (instance == null) {
            synchronized (LanguageHolder.class) {
                if (instance == null) {
                    instance = new LanguageHolder();
                }
            }
        }
        return instance;
    }
}
