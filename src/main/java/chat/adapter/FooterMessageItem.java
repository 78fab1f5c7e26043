/*
 * Fieldless CallEvent that ChatMessageAdapter keeps as its final list row.
 */
package chat.adapter;

import event.CallEvent;

public final class FooterMessageItem extends CallEvent {
}
