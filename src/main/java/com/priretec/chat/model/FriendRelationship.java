package com.priretec.chat.model;

/** The friend relation between the user and a peer, as the friend badge of a call shows it. */
public enum FriendRelationship {
    UNKNOWN,
    NON_FRIEND,
    SEND_FRIEND,
    RECEIVE_FRIEND_REQUEST,
    FRIEND,
    FRIEND_COINS_FAIL
}
