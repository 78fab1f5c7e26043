package translate;

import java.util.ArrayList;
import java.util.List;

/**
 * The translations the server suggests for a received message (the extra of a message with
 * translateFlag 1): the first one, and the second if any.
 */
public final class TranslationExtra {
    public final List<String> translations = new ArrayList<>();
    /** The language the translations are in. */
    public String language;

    public List<String> getTranslations() {
        return translations;
    }
}
