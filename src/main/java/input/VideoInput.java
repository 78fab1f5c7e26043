package input;

/** A short video from the device. */
public class VideoInput extends InputMessage {
    public String path;

    @Override
    public int getType() {
        return 6;
    }
}
