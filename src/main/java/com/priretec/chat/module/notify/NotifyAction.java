/*
 * Lists the notification actions, each carrying a string key. Code can use the constant wherever a
 * string is expected and match on that key.
 */
package com.priretec.chat.module.notify;

public enum NotifyAction {


    ACTION_CALL("action_call"),
    ACTION_CONVERSATION("action_conversation"),
    ACTION_ONLINE("action_online"),
    ACTION_TOP_GIVER("action_top_giver"),
    //收到主播魅力值增加
    ACTION_CHARMING("action_charming"),
    ACTION_AIHELP("action_aihelp"),
    //xmpp 新消息的通知
    XMPP_ACTION_MESSAGE_ADD("xmpp_notify_meage_add"),
    //主播上线的通知
    XMPP_ACTION_ANCHOR_ONLINE("xmpp_notify_anchor_online"),
    //主播魅力值增加的通知
    XMPP_ACTION_CHARMING("xmpp_notify_charming"),
    //送上top的通知
    XMPP_ACTION_TOP_GIVER("xmpp_notify_top_giver"),

    //视频聊天-承接
    VIDEO_CHAT_CONTINUE("video_chat_continue"),
    //视频聊天-未接来电
    XMPP_ACTION_ANCHOR_MISSED_CALL("xmpp_action_anchor_missed_call");


    private final String key;

    NotifyAction(String key) {
        this.key = key;
    }

    /**
     * Returns the key instead of the constant name: ACTION_CALL gives "action_call".
     */
    @Override
    public final String toString() {
        return key;
    }
}
