/*
 * Runnable that calls showCoinStoreIfNoneVisible on a VideoCallFragment2 with the fixed key
 * unlock_emoji.
 */
package app.videocall;

public final class UnlockEmojiDelayRunnable implements Runnable {

    private final VideoCallFragment2 owner;

    private final String emojiKey;

    public UnlockEmojiDelayRunnable(final VideoCallFragment2 owner) {
        this.owner = owner;
        this.emojiKey = "unlock_emoji";
    }

    @Override
    public final void run() {
        this.owner.showCoinStoreIfNoneVisible(this.emojiKey);
    }
}
