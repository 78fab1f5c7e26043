/*
 * Chat input for typed text, type code 0.
 */
package input;

/** A typed text. */
public class TextInput extends InputMessage {
    public String text;

    @Override
    public int getType() {
        return 0;
    }
}
