/*
 * Extended event recording an option string and whether it is selected.
 */
package app.chat.state;

import event.ExtendedEvent;

public final class OptionMessage extends ExtendedEvent {
    public boolean selected;
    public String option;
}
