/*
 * Follows a chat sign-in conflict from home to the sign-in chooser. A visitor opens home, and a
 * second chat manager then takes the same jid. Home is expected to start the conflict page, and
 * that page's button must start the chooser with source connection_conflict. nextStarted picks the
 * next started activity of the wanted class.
 */
package com.priretec.chat.module.home;

import static com.priretec.chat.module.setting.SignOutTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.priretec.chat.module.dialog.MiConnectConflictActivity;
import com.priretec.chat.module.login.MiLoginActivity;

import backend.BackendServer;
import co.chatsdk.xmpp.XMPPManager;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import session.UserSession;

@RunWith(RobolectricTestRunner.class)
public class ConnectConflictTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(18080);
    }

    /**
     * J06: while home is open the same account signs in to chat on another device; the chat
     * server's conflict opens the conflict page, whose button goes back to the sign-in chooser.
     */
    @Test
    public void conflictOpensTheConflictPageAndItsButtonSignsInAgain() throws Exception {
        HomeActivity home = HomeTabsTest.startHomeSignedIn();
        // A new chat manager set to the signed-in user's jid is the second sign-in that home
        // reacts to.
        new XMPPManager().core.setCurrentUserEntityID(UserSession.getCurrentJid());
        Intent next = nextStarted(home, MiConnectConflictActivity.class);
        assertNotNull(next);

        // Robolectric only records started activities, so the conflict page is built from the
        // captured intent.
        MiConnectConflictActivity conflict = Robolectric.buildActivity(MiConnectConflictActivity.class, next).setup().get();
        conflict.binding.button.performClick();
        Intent signIn = nextStarted(conflict, MiLoginActivity.class);
        assertNotNull(signIn);
        // The chooser gets the reason it was opened in its source extra.
        assertEquals("connection_conflict", signIn.getStringExtra("source"));
    }
}
