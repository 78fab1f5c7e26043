/*
 * Exercises spending coins in a chat: unlocking a peer's locked picture, and sending gifts, both
 * picked from the gift panel and sent in answer to a peer's ask, including a gift the backend
 * refuses and its resend. Each test first sets the signed-in account's coins on the local backend
 * and receives peer messages through the XMPP manager. It then opens the chat through OpenChatTest
 * and checks the backend account's gems, the app's wallet, stored messages and laid-out rows. The
 * helpers lay the list out at 1080x1920 to find the last row of an item class, search a gift
 * panel's nested RecyclerView pages for a gift id, and read the centre pixel of a gift row's
 * picture.
 */
package com.priretec.chat.module.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.MultiTypeAdapter;
import com.priretec.chat.R;
import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.chat.content.user.MiMessageUserFragment;
import com.priretec.chat.module.chat.content.user.UnlockMessageFragment;
import com.priretec.chat.module.home.HomeTabsTest;
import com.priretec.chat.module.live.OutgoingCallTest;
import com.priretec.chat.module.mine.VideoPhotoActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import account.CoinWallet;
import app.chat.state.CountMessage;
import app.chat.state.MediaMessage;
import app.chat.state.TranslatableMessage;
import app.databinding.GiftImageBinding;
import app.databinding.GiftItemBinding;
import backend.BackendServer;
import co.chatsdk.core.dao.DaoCore;
import co.chatsdk.core.dao.Message;
import co.chatsdk.core.dao.MessageDao;
import co.chatsdk.core.dao.ThreadDao;
import co.chatsdk.core.handlers.ThreadHandler;
import co.chatsdk.xmpp.XMPPManager;
import session.UserSession;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode gives decoded bitmaps real pixels, which giftPicture needs to tell the two
 * gift pictures apart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaidMediaTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(18080);
    }

    /**
     * Waits about a second in total, alternating sleeps with HomeTabsTest.idle, so that backend
     * calls and the screen updates they lead to can finish.
     */
    private static void settle() throws Exception {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            HomeTabsTest.idle(1);
        }
    }

    /** Signs a visitor in with the coins given, as the app's wallet then holds them. */
    private static BackendServer.Account signInWithCoins(int gems) {
        BackendServer.Account me = OutgoingCallTest.signInVisitor();
        // Setting gems changes only the backend's account, so main info is fetched again and
        // stored in the session for the app to see the new balance.
        me.gems = gems;
        UserSession.getInstance().setMainInfo(ApiProvider.requestMainInfo().blockingFirst());
        return me;
    }

    /** J27: a peer's locked picture is unlocked for its price in coins and then opens. */
    @Test
    public void lockedPictureIsUnlockedForCoins() throws Exception {
        // Starts with 100 coins; the picture below costs 30, so 70 must remain after the unlock.
        BackendServer.Account me = signInWithCoins(100);
        BackendServer.Account anchor = BackendServer.get().addAnchor("Anna", "US");
        Message picture = new Message();
        String id = UUID.randomUUID().toString();
        picture.setEntityID(id);
        picture.setType(ThreadHandler.IMAGE);
        picture.setDate(System.currentTimeMillis());
        picture.setStatus(ThreadHandler.SENT);
        // Whether the picture is locked, and its price, travel as values on the message, next to
        // the picture's URL on the local backend.
        picture.setValueForKey("http://127.0.0.1:18080/files/private.jpg", "image-url");
        picture.setValueForKey(true, "locked");
        picture.setValueForKey(30, "price");
        XMPPManager.shared().receive(anchor.jid, picture);

        MiMessageUserFragment chat = OpenChatTest.openChat(anchor.jid);
        // The picture's row is the last CountMessage item. Tapping it should add the unlock sheet
        // to the chat's parent fragment manager under the tag looked up next.
        row(chat, CountMessage.class).performClick();
        HomeTabsTest.idle(1);
        UnlockMessageFragment unlock = (UnlockMessageFragment) chat.getParentFragmentManager()
                .findFragmentByTag("UnlockMessageFragment");
        assertNotNull(unlock);
        unlock.binding.unlockButton.performClick();
        settle();

        // 100 − 30 = 70 on the backend. The unlock also opens the picture's viewer, and the stored
        // message no longer needs payment.
        assertEquals(70, me.gems);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoPhotoActivity.class.getName(), opened.getComponent().getClassName());
        Message stored = DaoCore.fetchEntityWithProperty(Message.class, MessageDao.Properties.EntityID, id);
        assertFalse(stored.isNeedPay());
    }

    /**
     * J27: the chat's gift button opens the gift panel with the backend's gifts; a gift picked there
     * goes to the peer for its price in coins and shows as a sent gift, and a peer's ask for a gift
     * is answered with the gift it names.
     */
    @Test
    public void giftIsPickedFromThePanelAndAnAskIsAnswered() throws Exception {
        // 300 coins cover the whole run. The rose leaves 290, so it costs 10. Answering the ask
        // with the crown leaves 90, so the crown costs 200. The refused resend and the retry then
        // work from 5 and 90.
        BackendServer.Account me = signInWithCoins(300);
        BackendServer.Account anchor = BackendServer.get().addAnchor("Anna", "US");
        // Gives the peer's jid its own XMPPManager, so that gifts sent to it are taken in on that
        // side, where lastFrom reads them.
        XMPPManager.register(anchor.jid, new XMPPManager());
        Message ask = OpenChatTest.peerMessage(ThreadHandler.DEMAND_GIFT);
        ask.setValueForKey("crown", "gift-id");
        XMPPManager.shared().receive(anchor.jid, ask);

        MiMessageUserFragment chat = OpenChatTest.openChat(anchor.jid);
        View giftButton = chat.binding.inputView.findViewById(R.id.ib_gift_icon);
        assertEquals(View.VISIBLE, giftButton.getVisibility());
        giftButton.performClick();
        HomeTabsTest.idle(1);
        tapGift(chat.binding.giftView, "rose");
        settle();
        // with the panel open, the input row and the sent gift's row show above it
        assertEquals(View.VISIBLE, chat.binding.bottomPanel.getVisibility());
        // Window positions: the bottom of the input row must sit at or above the top of the panel,
        // and the input row must actually have height.
        int[] input = new int[2], panel = new int[2];
        chat.binding.inputView.getLocationInWindow(input);
        chat.binding.bottomPanel.getLocationInWindow(panel);
        assertTrue(chat.binding.inputView.getHeight() > 0 && input[1] + chat.binding.inputView.getHeight() <= panel[1]);
        // The first TranslatableMessage item is the sent rose. Its laid-out row must fit inside
        // the list's visible height.
        View giftRow = chat.recyclerView.getLayoutManager().findViewByPosition(chat.adapter.getItems().indexOf(
                chat.adapter.getItems().stream().filter(TranslatableMessage.class::isInstance).findFirst().get()));
        assertTrue(giftRow.getHeight() > 0 && giftRow.getTop() >= 0 && giftRow.getBottom() <= chat.recyclerView.getHeight());
        // and back folds the panel and keeps the chat
        chat.requireActivity().onBackPressed();
        assertEquals(View.GONE, chat.binding.bottomPanel.getVisibility());
        assertFalse(chat.requireActivity().isFinishing());
        // The last message taken in names the rose, and 300 − 10 = 290 on the backend, matched by
        // the app's wallet.
        assertEquals("rose", lastFrom(me.jid).valueForKey("gift-id"));
        assertEquals(290, me.gems);
        assertEquals(me.gems, CoinWallet.getInstance().getCoins());
        assertTrue(row(chat, TranslatableMessage.class) != null);

        // the ask row's pink "Send" answers it
        ((GiftItemBinding) DataBindingUtil.getBinding(row(chat, MediaMessage.class))).titleText.performClick();
        settle();
        assertEquals("crown", lastFrom(me.jid).valueForKey("gift-id"));
        // 290 − 200 for the crown leaves 90.
        assertEquals(90, me.gems);
        String answered = chat.getString(R.string.demand_gift_sent);
        assertEquals(answered, ((GiftItemBinding) DataBindingUtil.getBinding(row(chat, MediaMessage.class))).titleText.getText().toString());
        // Opening the chat again and still finding the answered label shows that the answered
        // state comes from stored data, not only from the view that was tapped.
        chat = OpenChatTest.openChat(anchor.jid);
        assertEquals(answered, ((GiftItemBinding) DataBindingUtil.getBinding(row(chat, MediaMessage.class))).titleText.getText().toString());
        // each sent gift's row shows its gift's picture, the rose's and the crown's
        assertNotEquals(giftPicture(chat, 0), giftPicture(chat, 1));
        // a gift the backend refuses (the coins there don't cover it) shows failed; a tap on the mark sends it again
        me.gems = 5;
        chat.binding.inputView.findViewById(R.id.ib_gift_icon).performClick();
        HomeTabsTest.idle(1);
        tapGift(chat.binding.giftView, "rose");
        settle();
        // The refused gift is now the last TranslatableMessage row, and its send-state mark must
        // be showing.
        View mark = row(chat, TranslatableMessage.class).findViewById(R.id.sendStateView);
        assertEquals(View.VISIBLE, mark.getVisibility());
        // With 90 coins the resend through the mark succeeds: 90 − 10 = 80, and the mark hides
        // again.
        me.gems = 90;
        mark.performClick();
        settle();
        assertEquals(80, me.gems);
        assertEquals(View.GONE, row(chat, TranslatableMessage.class).findViewById(R.id.sendStateView).getVisibility());
    }

    /** The colour at the centre of the picture the chat's gift row of the index shows, once loaded. */
    private static int giftPicture(MiMessageUserFragment chat, int index) throws Exception {
        List<?> items = chat.adapter.getItems();
        // Called only for its layout, so that the list has view holders for the positions looked
        // up below.
        row(chat, TranslatableMessage.class);
        // Takes the index-th TranslatableMessage item: 0 is the first sent gift, 1 the next.
        View row = chat.recyclerView.findViewHolderForAdapterPosition(items.indexOf(
                items.stream().filter(TranslatableMessage.class::isInstance).skip(index).findFirst().get())).itemView;
        ImageView picture = ((GiftImageBinding) DataBindingUtil.getBinding(row)).avatar;
        // Waits up to 30 settles, about 30 seconds, until the picture has loaded as a
        // BitmapDrawable.
        for (int i = 0; i < 30 && !(picture.getDrawable() instanceof BitmapDrawable); i++) {
            settle();
        }
        Bitmap shown = ((BitmapDrawable) picture.getDrawable()).getBitmap();
        // Compares only the centre pixel, enough to tell two different gift pictures apart.
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
    }

    /** The row of the chat's last item of the class, laid out on a phone's screen. */
    public static View row(MiMessageUserFragment chat, Class<?> type) {
        // Laying the list out at a phone's size makes the RecyclerView create holders for the rows
        // that fit, which findViewHolderForAdapterPosition needs.
        RecyclerView rows = chat.recyclerView;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        // The loop keeps the last match. With no match, position stays -1, no holder is found and
        // reading itemView throws.
        int position = -1;
        for (int i = 0; i < chat.adapter.getItems().size(); i++) {
            if (type.isInstance(chat.adapter.getItems().get(i))) {
                position = i;
            }
        }
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the gift of the id on a gift panel's pages (the chat's or a call's). */
    public static void tapGift(View panel, String giftId) {
        // Every RecyclerView under the panel is treated as a page, searched in the order pages
        // finds them.
        for (RecyclerView page : pages(panel, new ArrayList<>())) {
            // Each page is laid out at 1080x480 so that holders exist for its gifts before one is
            // clicked.
            page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
            page.layout(0, 0, 1080, 480);
            List<?> gifts = ((MultiTypeAdapter) page.getAdapter()).getItems();
            for (int i = 0; i < gifts.size(); i++) {
                // Page items are compared as VPBProp by id. The first match is clicked and the
                // search stops.
                if (giftId.equals(((VCProto.VPBProp) gifts.get(i)).id)) {
                    page.findViewHolderForAdapterPosition(i).itemView.performClick();
                    return;
                }
            }
        }
        // Reached only when no page holds the id.
        fail("no gift " + giftId + " on the panel");
    }

    /**
     * Depth-first walk that collects RecyclerViews without descending into them, so a page's own
     * rows are never searched as pages.
     */
    private static List<RecyclerView> pages(View view, List<RecyclerView> found) {
        if (view instanceof RecyclerView) {
            found.add((RecyclerView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                pages(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /** The last message the peer's chat client took in from the jid. */
    private static Message lastFrom(String jid) {
        // Looks up the thread stored under the jid and returns the newest message in it. An empty
        // thread would make the index -1 and throw.
        List<Message> messages = DaoCore.fetchEntityWithProperty(co.chatsdk.core.dao.Thread.class,
                ThreadDao.Properties.EntityID, jid).getMessages();
        return messages.get(messages.size() - 1);
    }
}
