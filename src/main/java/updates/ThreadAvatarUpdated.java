package updates;

/**
 * The avatar url of a chat thread, as it was updated.
 */
public final class ThreadAvatarUpdated {
    public final String threadId;
    public final String avatar;

    public ThreadAvatarUpdated(String threadId, String avatar) {
        this.threadId = threadId;
        this.avatar = avatar;
    }
}
