package com.priretec.chat.module.friends;

/**
 * Process-wide state of the friend relations. Read and written under the class lock.
 */
public final class FriendsState {
    /** Set once the relation upgrade has been started in this process, so it runs at most once. */
    public static boolean relationUpgradeDone;

    private FriendsState() {
    }
}
