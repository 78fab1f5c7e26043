package event;

/** The kind of a chat item: what it carries and whether it was sent or received. */
public enum CallEventType {
    SentText,
    ReceivedText,
    SentGift,
    ReceivedDemandGift,
    SentPicture,
    ReceivedPicture,
    SentShortVideo,
    ReceivedShortVideo,
    SentVoice,
    ReceivedVoice,
    SentSticker,
    ReceivedSticker,
    ReceivedGift,
    SendDemandGift,
    ReceivedPicAskforGift,
    SentVideoCall,
    ReceivedVideoCall,
    SentFriendShip,
    ReceivedFriendShip,
    SentInviteVideoChat,
    ReceivedInviteVideoChat;

    /** The send code of an own message's kind (12 text, 22 voice, 42 picture, 51 short video, 62 sticker, 72 gift); 0 for other kinds. */
    public int getCode() {
        switch (this) {
            case SentText:
                return 12;
            case SentVoice:
                return 22;
            case SentPicture:
                return 42;
            case SentShortVideo:
                return 51;
            case SentSticker:
                return 62;
            case SentGift:
                return 72;
            default:
                return 0;
        }
    }
}
