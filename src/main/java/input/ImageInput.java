package input;

/** A picture from the device. */
public class ImageInput extends InputMessage {
    public String path;

    @Override
    public int getType() {
        return 4;
    }
}
