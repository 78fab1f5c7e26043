/*
 * Translatable message that can carry a TranslationResult and reports its language differently
 * from its base class. getText prefers a valid translation's text over the stored text.
 * getLanguage hides the language of received texts and shortens the stored tag.
 */
package app.chat.state;

import android.text.TextUtils;

import event.CallEventType;
import rights.MessageRights;
import textutil.CountryNameFormatter;
import translate.TranslationResult;

public class LanguageMessage extends BaseTranslatableMessage {
    public String displayText;
    public String originalText;
    public String originalLanguage;
    public TranslationResult translation;
    /** What the receiver may read free; sent along with the text. */
    public MessageRights rights;

    public LanguageMessage() {
        this.originalText = null;
        this.originalLanguage = null;
        this.displayText = null;
    }

    @Override
    public final String getText() {
        String text = this.text;
        if (this.translation == null || !this.translation.isValid()) {
            return text;
        }
        return this.translation.text;
    }

    @Override
    public final String getLanguage() {
        if (this.type == CallEventType.ReceivedText) {
            return null;
        }
        String language = this.language;
        if (TextUtils.isEmpty(language)) {
            return language;
        }
        try {
            // The tag is cut at "-" first and then at "_". If either call throws, the untouched
            // tag is returned.
            return CountryNameFormatter.truncateAt(CountryNameFormatter.truncateAt(language, "-"), "_");
        } catch (Exception e) {
            return language;
        }
    }
}
