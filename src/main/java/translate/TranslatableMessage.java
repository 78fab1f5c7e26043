/*
 * Contract for a chat message that can be translated: it exposes the source text, sender jid and
 * language, and lets the translation status and translated text be set.
 */
package translate;

import app.chat.state.TranslateState;

public interface TranslatableMessage {
   String getText();

   TranslateState getTranslateStatus();

   void setTranslateStatus(TranslateState status);

   void setTranslatedText(String text);

   String getJid();

   String getLanguage();

   void setLanguage(String language);
}
