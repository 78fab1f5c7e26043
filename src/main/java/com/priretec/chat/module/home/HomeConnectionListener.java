/*
 * Reports a connection that closes on a Smack stream-management error as an analytics event; every
 * other connection callback does nothing.
 */
package com.priretec.chat.module.home;

import androidx.collection.ArrayMap;
import androidx.appcompat.app.e0_2;

import app.analytics.EventReporter;

import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.sm.StreamManagementException;

public final class HomeConnectionListener implements ConnectionListener {

    @Override
    public final void connected(XMPPConnection connection) {

    }

    @Override
    public final void authenticated(XMPPConnection connection, boolean resumed) {

    }

    @Override
    public final void connectionClosed() {

    }

    @Override
    public final void connectionClosedOnError(Exception e) {
        // Only a StreamManagementException is reported, with the exception text under "reason"
        // added to the base parameters.
        if (StreamManagementException.class.isInstance(e)) {
            String reason = e.toString();
            ArrayMap params = EventReporter.buildBaseParams();
            e0_2.h(params, "user_jid", "reason", reason);
            EventReporter.sendEvent("event_xmpp_stream_manager", params);
        }
    }

    @Override
    public final void reconnectingIn(int i) {

    }

    @Override
    public final void reconnectionSuccessful() {

    }

    @Override
    public final void reconnectionFailed(Exception e) {

    }
}
