package event;

/** A chat item with a media file: its id, the local file, and where it is downloaded and shown from. */
public class ExtendedEvent extends CallEvent {
    public String id;
    public String localPath;
    public String downloadUrl;
    public String imageUrl;
    /** A private item stays locked until it is unlocked for price gems; mediaId and mediaKey name it for the unlock. */
    public boolean locked;
    public int price;
    public String mediaId;
    public String mediaKey;
}
