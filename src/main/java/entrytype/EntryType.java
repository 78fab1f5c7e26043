package entrytype;

/**
 * The places a campaign entry can stand: the home page's main entry and the chat page's entry.
 */
public enum EntryType {
    ENTRY_TYPE_MAIN,
    ENTRY_TYPE_CHAT
}
