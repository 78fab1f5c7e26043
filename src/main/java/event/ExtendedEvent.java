package event;

/** A chat item with a media file: its id, the local file, and where it is downloaded and shown from. */
public class ExtendedEvent extends CallEvent {
    public String id;
    public String localPath;
    public String downloadUrl;
    public String imageUrl;
}
