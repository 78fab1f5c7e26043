/*
 * Stages a message's translation moves through, from none to failed.
 */
package app.chat.state;

public enum TranslateState {
    NoTranslate,
    Translating,
    TranslateSuccess,
    TranslateFailed
}
