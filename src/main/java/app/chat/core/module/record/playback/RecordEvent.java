package app.chat.core.module.record.playback;

/** One step of the match page kept for the media record: its name, the match type and when. */
public class RecordEvent {
    public final String name;
    public final long time = System.currentTimeMillis();
    public String matchType;

    public RecordEvent(String name) {
        this.name = name;
    }
}
