package chatcore;

import voice.VoiceRecorder;

/**
 * The chat screen's shared parts: the gift sender, the picture helper, the voice recorder and the
 * hub that hands new and sent messages to the open chats.
 */
public final class ChatCore {
    private static ChatCore instance;

    private final MessageSender sender = new MessageSender();
    private final ImageHelper imageHelper = new ImageHelper();
    private final VoiceRecorder recorder = new VoiceRecorder();
    private MessageHub messageHub;

    public static synchronized ChatCore getInstance() {
        if (instance == null) {
            instance = new ChatCore();
        }
        return instance;
    }

    public MessageSender sender() {
        return sender;
    }

    public ImageHelper imageHelper() {
        return imageHelper;
    }

    public VoiceRecorder recorder() {
        return recorder;
    }

    public synchronized MessageHub messageHub() {
        if (messageHub == null) {
            messageHub = new MessageHub();
        }
        return messageHub;
    }
}
