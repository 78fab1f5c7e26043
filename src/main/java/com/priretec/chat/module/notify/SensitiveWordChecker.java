/*
 * Consumes conversation events and reads the message's "sensitive_info" JSON value into
 * SensitiveInfo. A type 3 match sends event_receive_sexyword_show with the current user, the
 * sender and the text. Otherwise a type 2 match sends event_receive_tradeword_show with the same
 * fields. Missing info, other types and any failure send nothing. One shared instance is created
 * lazily through getInstance.
 */
package com.priretec.chat.module.notify;

import io.reactivex.functions.Consumer;
import androidx.collection.ArrayMap;
import co.chatsdk.core.dao.Message;

import com.google.gson.Gson;

import app.analytics.EventReporter;

import events.ConversationEvent;

import session.UserSession;


import sensitive.SensitiveInfo;


/**
 * 敏感词检测
 */

public final class SensitiveWordChecker implements Consumer {
	public static volatile SensitiveWordChecker instance;

	/**
	 * Creates the instance on the first call; every later call returns that same object.
	 */
	public static synchronized SensitiveWordChecker getInstance() {
		if (instance == null) {
			synchronized (SensitiveWordChecker.class) {
				if (instance == null) {
					instance = new SensitiveWordChecker();
				}
			}
		}
		return instance;
	}

	@Override
	public final void accept(Object o) throws Exception {
		ConversationEvent event = (ConversationEvent) o;
		Message msg = event.message;

		// Every failure is swallowed by the empty catch, so one bad message never breaks the
		// stream: malformed JSON, a non-String value, a null sender or a wrong event type.
		try {
			String senInfoJson = (String) msg.valueForKey("sensitive_info");
			SensitiveInfo info = (new Gson()).fromJson(senInfoJson, SensitiveInfo.class);
			// Gson gives null for a null or empty JSON string, so a message without the key ends
			// here.
			if (info == null) {
				return;
			}

			// Type 3 is checked first, so info that holds both 3 and 2 reports only the type 3
			// event.
			if (info.hasType(3)) {
				String text = (String) msg.valueForKey("text");
				String targetJid = msg.getSender().getEntityID();
				// The base params come first; the user, the target and the text are added on top
				// of them.
				ArrayMap params = EventReporter.buildBaseParams();
				params.put("user_jid", UserSession.getCurrentJid());
				params.put("target_jid", targetJid);
				params.put("text", text);
				EventReporter.sendEvent("event_receive_sexyword_show", params);
			} else if (info.hasType(2)) {
				String text = (String) msg.valueForKey("text");
				String targetJid = msg.getSender().getEntityID();
				ArrayMap params = EventReporter.buildBaseParams();
				params.put("user_jid", UserSession.getCurrentJid());
				params.put("target_jid", targetJid);
				params.put("text", text);
				EventReporter.sendEvent("event_receive_tradeword_show", params);
			}
		} catch (Exception e) {
		}
	}
}
