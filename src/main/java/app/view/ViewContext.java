package app.view;

import entrytype.EntryType;

/**
 * The place on a page an activity entry is drawn for.
 */
public final class ViewContext {
    public final EntryType place;

    public ViewContext(EntryType place) {
        this.place = place;
    }
}
