package translate;

import android.text.TextUtils;

/**
 * The translation of a message's text; valid once it holds a text.
 */
public final class TranslationResult {
    public String text;

    public boolean isValid() {
        return !TextUtils.isEmpty(text);
    }
}
