/*
 * Robolectric test that gives the backend a web jump page, signs in to home, and then waits for
 * the card to appear. It polls the service account's stored thread until a message of type 302
 * shows up. It then compares that message's URL, title and text with the page. A finally block
 * resets the page on the backend so it does not carry over.
 */
package com.priretec.chat.module.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.home.HomeTabsTest;

import chat.manager.ThreadStore;
import co.chatsdk.core.dao.Message;
import config.AppConfig;
import backend.BackendServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J39: the web page the backend offers when home opens is shared as a card (message type 302)
 * into the service account's thread.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareCardTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(18080);
    }

    @Test
    public void theWebPageIsSharedIntoTheServiceThread() throws Exception {
        VCProto.WebJumpInfo page = new VCProto.WebJumpInfo();
        page.webUrl = BackendServer.get().getBaseUrl() + "/files/welcome.html";
        page.imageUrl = BackendServer.get().getBaseUrl() + "/files/welcome.png";
        page.messageTitle = "Welcome";
        page.messageText = "See what is new";
        BackendServer.get().webJump = page;
        try {
            HomeTabsTest.startHomeSignedIn();
            String serviceJid = AppConfig.serviceAccount.getJid();
            Message card = null;
            // Polls at most 50 times, each a looper pass plus 100 ms, so about five seconds. It
            // stops as soon as a card is found, and within one pass the last type-302 message
            // wins.
            for (int i = 0; i < 50 && card == null; i++) {
                HomeTabsTest.idle(1);
                Thread.sleep(100);
                for (Message message : ThreadStore.loadThread(serviceJid).blockingGet().getMessages()) {
                    // getType() is compared with null, so it returns a boxed value; the null check
                    // must come first, or unboxing in the second comparison would throw.
                    if (message.getType() != null && message.getType() == 302) {
                        card = message;
                    }
                }
            }
            assertNotNull(card);
            assertEquals(page.webUrl, card.valueForKey("webUrl"));
            assertEquals("Welcome", card.valueForKey("messageTitle"));
            // The page's message text is read through getTextString(), not as a keyed value like
            // the URL and title.
            assertEquals("See what is new", card.getTextString());
        } finally {
            // Reset even when an assertion fails, so the page is not offered to later home
            // openings against this backend.
            BackendServer.get().webJump = null;
        }
    }
}
