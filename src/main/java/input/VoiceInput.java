package input;

/** A voice recording. */
public class VoiceInput extends InputMessage {
    /** The recording: a file name in the files folder of the app. */
    public String path;
    /** Length in milliseconds. */
    public long duration;

    @Override
    public int getType() {
        return 1;
    }
}
