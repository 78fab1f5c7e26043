package profileview;

/**
 * Told which option of a bottom selection sheet was picked (the option's position).
 */
public interface OptionCallback {
    void onOptionSelected(int option);
}
