/*
 * Holds one video history row: the history record, the fetched user and an optional profile, plus
 * display state such as highlighting, badge count and online status. The ContactState status
 * accessors read and write badgeCount, which the view holder shows as a badge only when it is
 * above zero. Equality decides where HistoryItemClickListener finds a row in the adapter.
 */
package com.priretec.chat.module.messages.videohistory;

import co.chatsdk.core.dao.User;
import co.chatsdk.core.dao.VideoHistoryInfo;

import app.contacts.ContactState;

import com.priretec.chat.model.FriendRelationship;
import com.priretec.chat.model.UserProfile;

import onlinestatus.OnlineStatus;
import onlinestatus.OnlineStatusHolder;

public final class VideoHistoryItem implements ContactState, OnlineStatusHolder {
    public VideoHistoryInfo historyInfo;
    public User user;
    public UserProfile profile;
    public String note;
    public OnlineStatus onlineStatus;
    public final long uniqueKey = -1L;
    /**
     * -1 until setStatus is called; any value up to 0 hides the badge.
     */
    public int badgeCount = -1;
    public final FriendRelationship relationship = FriendRelationship.NON_FRIEND;
    public boolean highlighted = false;

    public VideoHistoryItem() {
        note = "";
    }

    @Override
    public final void setStatus(int value) {
        badgeCount = value;
    }

    @Override
    public final int getStatus() {
        return badgeCount;
    }

    /**
     * Compares history ids, profile, highlighted, badgeCount and the fixed uniqueKey and
     * relationship. user, note and onlineStatus are ignored, so an item still counts as equal
     * after its user is fetched.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || VideoHistoryItem.class != object.getClass()) {
            return false;
        }
        if (historyInfo != null) {
            if (((VideoHistoryItem) object).historyInfo == null) {
                return false;
            }
            if (!historyInfo.getId().equals(((VideoHistoryItem) object).historyInfo.getId())) {
                return false;
            }
        } else if (((VideoHistoryItem) object).historyInfo != null) {
            return false;
        }
        if (profile != null ? !profile.equals(((VideoHistoryItem) object).profile) : ((VideoHistoryItem) object).profile != null) {
            return false;
        }
        if (highlighted != ((VideoHistoryItem) object).highlighted) {
            return false;
        }
        if (uniqueKey != ((VideoHistoryItem) object).uniqueKey) {
            return false;
        }
        if (badgeCount != ((VideoHistoryItem) object).badgeCount) {
            return false;
        }
        return relationship == ((VideoHistoryItem) object).relationship;
    }

    @Override
    public final String getJid() {
        // Prefers the profile's jid, then the user's entity id, then an empty string when both are
        // null.
        return profile != null ? profile.getJId() : user != null ? user.getEntityID() : "";
    }

    @Override
    public final OnlineStatus getOnlineStatus() {
        return onlineStatus;
    }

    @Override
    public final void setOnlineStatus(OnlineStatus onlineStatus) {
        this.onlineStatus = onlineStatus;
    }
}
