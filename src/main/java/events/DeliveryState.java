package events;

/** Where a chat item's message stands: sent, failed to send, or received. */
public enum DeliveryState {
    SendSuccess,
    SendFailed,
    ReceiveSuccess
}
