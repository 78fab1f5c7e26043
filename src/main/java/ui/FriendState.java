package ui;

/** Whether a chat peer is a friend, or a friend request to them is pending. */
public enum FriendState {
    NO_FRIEND,
    REQUEST_FRIEND,
    FRIEND
}
