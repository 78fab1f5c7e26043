/*
 * The saved quick-reply list plus the owning user's jid, stored as JSON under jid and replyList.
 */
package chat.icebreak;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class QuickReplyStore {
    @SerializedName("jid")
    public String userJid;
    @SerializedName("replyList")
    public final ArrayList<IceBreakItem> replies = new ArrayList<>();
}
