/*
 * Call event subtype that adds no fields of its own.
 */
package app.chat.state;

import event.CallEvent;

public final class EmptyMessage extends CallEvent {
}
