package app.options;

/**
 * One choice of an OptionAdapter list: its text.
 */
public final class OptionItem {
    public final String text;

    public OptionItem(String text) {
        this.text = text;
    }
}
