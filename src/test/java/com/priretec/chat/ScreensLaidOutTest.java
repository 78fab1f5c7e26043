/*
 * Checks that key screens are laid out with real size, not merely present. The single test opens
 * the sign-in chooser and checks its three panels. It then signs in, has an anchor's text message
 * delivered through XMPPManager, opens that chat and finds the message's TextView by searching the
 * message list depth-first.
 */
package com.priretec.chat;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.priretec.chat.module.chat.OpenChatTest;
import com.priretec.chat.module.chat.content.user.MiMessageUserFragment;
import com.priretec.chat.module.home.HomeTabsTest;
import com.priretec.chat.module.login.MiLoginActivity;
import com.priretec.chat.module.login.VisitorSignInTest;

import java.util.UUID;

import backend.BackendServer;
import co.chatsdk.core.dao.Message;
import co.chatsdk.core.handlers.ThreadHandler;
import co.chatsdk.xmpp.XMPPManager;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The screens draw what a user taps and reads, with a size. */
@RunWith(RobolectricTestRunner.class)
public class ScreensLaidOutTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(18080);
    }

    /**
     * The sign-in chooser's three buttons (Facebook, Google, guest) have a size; the chat's message
     * list has room above the input bar and shows a peer's text in a row of its own.
     */
    @Test
    public void chooserButtonsAndChatListHaveSize() throws Exception {
        MiLoginActivity login = VisitorSignInTest.startSignInChooser(false);
        for (View button : new View[]{login.binding.leftPanel, login.binding.rightPanel, login.binding.controls}) {
            // isShown needs the view and every ancestor to be visible. A width and height above
            // zero mean layout gave it room.
            assertTrue(button.isShown() && button.getWidth() > 0 && button.getHeight() > 0);
        }

        OpenChatTest.signIn();
        BackendServer.Account anchor = BackendServer.get().addAnchor("Anna", "US");
        Message hello = OpenChatTest.peerMessage(ThreadHandler.TEXT);
        hello.setTextString("hello from Anna");
        // The message from the anchor's jid is delivered before the chat opens, so the list can
        // show it once loaded.
        XMPPManager.shared().receive(anchor.jid, hello);
        MiMessageUserFragment chat = OpenChatTest.openChat(anchor.jid);
        HomeTabsTest.idle(1);
        View list = chat.binding.messageList;
        assertTrue(list.getHeight() > 0 && list.getWidth() > 0);
        // A null result means no view in the list carries exactly that text.
        TextView text = find(list, "hello from Anna");
        assertTrue(text != null && text.isShown() && text.getWidth() > 0 && text.getHeight() > 0);
    }

    /**
     * Searches depth-first in pre-order and returns the first TextView whose text equals the
     * string. contentEquals compares the characters of any CharSequence, so styled text also
     * matches. Returns null when no view matches.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
