package app.options;

/**
 * A list of choices (OptionItem); a click on one goes to the listener, when one is set.
 */
public class OptionAdapter {
    public Listener listener;

    public interface Listener {
        void onOptionClick(OptionItem item);
    }
}
