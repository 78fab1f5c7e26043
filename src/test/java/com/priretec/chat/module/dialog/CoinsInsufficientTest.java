/*
 * Receives a locked picture priced at 100000 coins, an amount the test expects the account not to
 * cover. The test opens the unlock fragment by calling the chat's message-click handler on the
 * CountMessage item. Pressing unlock must show a dialog holding a pay button. Paying closes that
 * dialog and opens the coin store fragment with source set to coins_insufficient.
 */
package com.priretec.chat.module.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.priretec.chat.R;
import com.priretec.chat.module.bi.ui.coinstore.CoinStoreFragment;
import com.priretec.chat.module.chat.OpenChatTest;
import com.priretec.chat.module.chat.content.user.MiMessageUserFragment;
import com.priretec.chat.module.chat.content.user.UnlockMessageFragment;
import com.priretec.chat.module.home.HomeTabsTest;

import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.chat.state.CountMessage;
import backend.BackendServer;
import co.chatsdk.core.dao.Message;
import co.chatsdk.core.handlers.ThreadHandler;
import co.chatsdk.xmpp.XMPPManager;

/**
 * J61: unlocking a paid picture in a chat without the coins for it shows the coins-insufficient
 * prompt; its pay button opens the coin store for "coins_insufficient".
 */
@RunWith(RobolectricTestRunner.class)
public class CoinsInsufficientTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once for the class on port 18080; the picture URL below points at the same port.
        BackendServer.start(18080);
    }

    @Test
    public void lockedPictureWithoutCoinsLeadsToTheCoinStore() throws Exception {
        OpenChatTest.signIn();
        BackendServer.Account anchor = BackendServer.get().addAnchor("Anna", "US");
        Message picture = OpenChatTest.peerMessage(ThreadHandler.IMAGE);
        // The locked flag and price are stored as message keys before the message is received.
        picture.setValueForKey("http://127.0.0.1:18080/files/private.jpg", "image-url");
        picture.setValueForKey(true, "locked");
        picture.setValueForKey(100000, "price");
        XMPPManager.shared().receive(anchor.jid, picture);
        MiMessageUserFragment fragment = OpenChatTest.openChat(anchor.jid);

        CountMessage item = null;
        // The loop keeps the last CountMessage among the adapter items; none leaves item null and
        // fails the assertion.
        for (Object shown : fragment.adapter.getItems()) {
            if (shown instanceof CountMessage) {
                item = (CountMessage) shown;
            }
        }
        assertNotNull(item);
        // onMessageClick is called directly with a fresh View, so no list measure or layout is
        // needed to reach the unlock fragment.
        fragment.onMessageClick(item, new View(fragment.requireContext()));
        HomeTabsTest.idle(1);
        // The unlock fragment is added to the chat fragment's parent fragment manager under the
        // tag UnlockMessageFragment.
        UnlockMessageFragment unlock = (UnlockMessageFragment) fragment.getParentFragmentManager()
                .findFragmentByTag("UnlockMessageFragment");
        assertNotNull(unlock);

        unlock.binding.unlockButton.performClick();
        HomeTabsTest.idle(1);
        Dialog prompt = null;
        // The prompt is recognized as a shown, still-open dialog that contains payButton; the last
        // such dialog is kept.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.isShowing() && shown.findViewById(R.id.payButton) != null) {
                prompt = shown;
            }
        }
        assertNotNull(prompt);

        prompt.findViewById(R.id.payButton).performClick();
        HomeTabsTest.idle(1);
        // The prompt must close once pay is pressed.
        assertFalse(prompt.isShowing());
        DialogFragment store = (DialogFragment) fragment.requireActivity().getSupportFragmentManager()
                .findFragmentByTag(CoinStoreFragment.class.getSimpleName());
        assertNotNull(store);
        // requireArguments throws if the store was opened without arguments; the source must be
        // exactly coins_insufficient.
        assertEquals("coins_insufficient", store.requireArguments().getString("source"));
    }
}
