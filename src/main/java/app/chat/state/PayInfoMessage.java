/*
 * Language message that adds a payment type and a JSON payload, and prints both in toString ahead
 * of the base class's text.
 */
package app.chat.state;

public final class PayInfoMessage extends LanguageMessage {
    public String payType = null;
    public String payInfoJson = null;

    @Override
    public final String toString() {
        return "PayInfoMessage{payType='" + this.payType + '\'' + ", payInfoJson='" + this.payInfoJson + '\'' + "\n super = " + super.toString() + '}';
    }
}
