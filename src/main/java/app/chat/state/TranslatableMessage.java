package app.chat.state;

import event.CallEvent;

/**
 * translateState is final, so this event always reports NoTranslate.
 */
public final class TranslatableMessage extends CallEvent {

    public long timestamp = -1;
    public boolean visible;

    public String originalText;
    public String translatedText;
    public final TranslateState translateState = TranslateState.NoTranslate;

    public String language;
    public boolean enabled;

    public String text;
    public int type;
    public String sender;
    /** The gift: its id, title, description, gem price, whether only VIPs may send it, and the translated text. */
    public String giftId;
    public String title;
    public String content;
    public int price;
    public boolean vipOnly;
    public String translation;
}
