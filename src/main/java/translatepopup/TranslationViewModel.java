/*
 * Backs the popup's two translation rows and its close button. A click on a row copies that text
 * into the message, marks its translation as successful, and sets its language when the server
 * sent one. Close does none of this. Every path ends in popup.dismiss, so the popup closes
 * whichever choice is made.
 */
package translatepopup;

import app.chat.state.TranslateState;
import translate.TranslatableMessage;
import translate.TranslationExtra;

/**
 * What the translation popup offers for a received message: one or two translations; picking one
 * makes it the message's translation, closing drops the offer.
 */
public final class TranslationViewModel {
    public final String firstLine;
    public final String secondLine;
    public final TranslationPopup popup;
    public final TranslatableMessage message;
    public final String jid;
    public final TranslationExtra extra;
    public final TranslationPopupController.Callback callback;

    public TranslationViewModel(String firstLine, String secondLine, TranslationPopup popup, TranslatableMessage message,
                                String jid, TranslationExtra extra, TranslationPopupController.Callback callback) {
        this.firstLine = firstLine;
        this.secondLine = secondLine;
        this.popup = popup;
        this.message = message;
        this.jid = jid;
        this.extra = extra;
        this.callback = callback;
    }

    public void onFirstLineClick() {
        apply(firstLine);
    }

    public void onSecondLineClick() {
        apply(secondLine);
    }

    public void onClose() {
        popup.dismiss();
    }

    /**
     * A null line, such as an absent second translation, leaves the message unchanged but still
     * closes the popup.
     */
    private void apply(String translation) {
        if (translation != null) {
            message.setTranslatedText(translation);
            message.setTranslateStatus(TranslateState.TranslateSuccess);
            // Without a language in the extra, the message keeps the language it already had.
            if (extra.language != null) {
                message.setLanguage(extra.language);
            }
        }
        popup.dismiss();
    }
}
