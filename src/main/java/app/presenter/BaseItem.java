package app.presenter;

/**
 * What an activity entry shows, as the campaign gives it: its type (the ordinal of the place,
 * EntryType: 0 the home page's main entry, 1 the chat page's) and the key it is kept under.
 */
public class BaseItem {
    public int type;
    public String key;
}
