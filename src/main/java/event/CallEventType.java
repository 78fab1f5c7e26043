package event;

/** The kind of a chat item: what it carries and whether it was sent or received. */
public enum CallEventType {
    SentText,
    ReceivedText,
    SentGift,
    ReceivedDemandGift,
    SentPicture,
    ReceivedPicture,
    SentShortVideo
}
