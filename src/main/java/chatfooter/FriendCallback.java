package chatfooter;

import chat.dispatch.FriendManager;

/** A chat footer that follows the friend events of its chat partner. */
public interface FriendCallback extends FriendManager.FriendEventListener {
}
