package app.chat.core.module.friend;

import com.priretec.chat.module.api.protocol.nano.VeegoProto;

import java.util.Map;

/**
 * One page of the friends list, with what the local chat store knows about each friend: whether
 * there are messages with them and how many video calls, keyed by jid. Either map may be null.
 */
public final class FriendsListResult {
    public VeegoProto.GetAllFriendsListResponse friendsList;
    public Map<String, Boolean> friendFlags;
    public Map<String, Integer> friendCounts;
}
