/*
 * Takes a sender string and the card in a conversation message, then either logs the live invite
 * or opens the live screen for it. Only a card parsed as an InviteCard of type 1 with LiveContent
 * supplies the user id and name. Anything else, including a parse exception, keeps -1 and the
 * default name.
 */
package com.priretec.chat.module.home;

import io.reactivex.functions.Consumer;
import card.InviteStateCard;

import com.priretec.chat.MiApp;
import com.priretec.chat.module.live.MiLiveActivity;

import content.CardContent;

import events.ConversationEvent;

import invite.InviteCard;

import live.LiveContent;

import parser.CardParser;

public final class LiveInfoConsumer implements Consumer {
    public final ConversationEvent holder;
    /**
     * True reports through MessageHelper with code 6; false starts MiLiveActivity.
     */
    public final boolean toLog;

    public LiveInfoConsumer(ConversationEvent holder, boolean toLog) {
        this.holder = holder;
        this.toLog = toLog;
    }

    @Override
    public final void accept(Object result) {
        String from = (String) result;
        int userId = -1;
        String userName = "UnKnown Id";
        try {
            InviteStateCard card = CardParser.parse(holder.message);
            if (card instanceof InviteCard && card.type == 1L) {
                CardContent content = card.content;
                if (content instanceof LiveContent) {
                    LiveContent live = (LiveContent) content;
                    userId = live.userId;
                    userName = live.userName;
                }
            }
        } catch (Exception e) {
            // a card that cannot be read is reported with the defaults
        } finally {
            // Runs in finally, so the report or the launch happens whether or not parsing threw.
            if (toLog) {
                MessageHelper.report(6, userId, from, userName);
            } else {
                // The application instance serves as the context here.
                MiLiveActivity.start(userId, MiApp.instance, from, userName);
            }
        }
    }
}
