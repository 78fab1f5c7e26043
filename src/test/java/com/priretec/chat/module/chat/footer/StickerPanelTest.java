/*
 * Checks the sticker panel of a chat from end to end. It opens from the footer's input icon with
 * two tabs whose icons are bitmaps. A free sticker tapped straight away is stored as a sticker
 * message, and its row shows a bitmap. The paid set shows a lock until its unlock button takes 50
 * coins. The account's gems are set on the backend and the main info is requested again before the
 * chat opens. A peer message is received first so the chat is not empty. grid lays out a page's
 * list so its cells can be clicked, and settle waits after each action.
 */
package com.priretec.chat.module.chat.footer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.chat.OpenChatTest;
import com.priretec.chat.module.chat.content.user.MiMessageUserFragment;
import com.priretec.chat.module.chat.footer.sticker.EmojiPageView;
import com.priretec.chat.module.chat.footer.sticker.EmojisView;
import com.priretec.chat.module.home.HomeTabsTest;

import java.util.List;

import app.binding.BindingViewHolder;
import app.databinding.EmojiTabBindingImpl;
import app.databinding.ItemChatFooterBinding;
import app.databinding.SendStateBinding;
import backend.BackendServer;
import co.chatsdk.core.dao.DaoCore;
import co.chatsdk.core.dao.Message;
import co.chatsdk.core.dao.Thread;
import co.chatsdk.core.dao.ThreadDao;
import co.chatsdk.core.handlers.ThreadHandler;
import co.chatsdk.xmpp.XMPPManager;
import session.UserSession;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StickerPanelTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once for the class on port 18080; sign-in, main info and the sticker sets come
        // from it.
        BackendServer.start(18080);
    }

    /**
     * I13: the sticker panel shows the server's two sets with their icons; a sticker tapped at once
     * in a fresh chat with a peer whose message came in is sent and shows in its row, and the paid
     * set unlocks for coins.
     */
    @Test
    public void stickerIsSentAndPaidSetUnlocks() throws Exception {
        HomeTabsTest.startHomeSignedIn();
        BackendServer.Account me = BackendServer.get().findAccount(UserSession.getCurrentJid());
        // 100 gems is the starting balance for the 50-coin unlock checked below.
        me.gems = 100;
        // blockingFirst waits for the first main-info result, which is then stored in the session
        // after the gem change.
        UserSession.getInstance().setMainInfo(ApiProvider.requestMainInfo().blockingFirst());
        BackendServer.Account anchor = BackendServer.get().addAnchor("Anna", "US");
        Message hello = OpenChatTest.peerMessage(ThreadHandler.TEXT);
        hello.setTextString("hello");
        // Received before openChat, so the chat opens with a peer message already in its thread.
        XMPPManager.shared().receive(anchor.jid, hello);
        MiMessageUserFragment fragment = OpenChatTest.openChat(anchor.jid);
        ItemChatFooterBinding footer = DataBindingUtil.getBinding(fragment.binding.inputView.getChildAt(0));

        footer.ivInputIcon.performClick();
        settle();
        EmojisView panel = fragment.binding.stickerView;
        assertEquals(View.VISIBLE, panel.getVisibility());
        // Exactly two tabs are expected, one per set served by the backend.
        assertEquals(2, panel.mBinding.tabLayout.getTabCount());
        // the tabs show their sets' icons
        for (int i = 0; i < 2; i++) {
            EmojiTabBindingImpl tab = DataBindingUtil.getBinding(
                    ((ViewGroup) panel.mBinding.tabLayout.getTabAt(i).getCustomView()).getChildAt(0));
            assertTrue(tab.iconView.getDrawable() instanceof BitmapDrawable);
        }

        // a sticker of the free set is sent
        EmojiPageView free = panel.fragments.get(0);
        // The first cell of the free page's grid is clicked right after the panel opens, with no
        // other message sent in between.
        grid(free).getChildAt(0).performClick();
        settle();
        // The thread is read from storage, and its newest message must be of sticker type.
        Thread thread = DaoCore.fetchEntityWithProperty(Thread.class, ThreadDao.Properties.EntityID, anchor.jid);
        List<Message> messages = thread.getMessages();
        Message sent = messages.get(messages.size() - 1);
        assertEquals(ThreadHandler.STICKER, (int) sent.getType());
        // its row shows the sticker
        RecyclerView rows = fragment.recyclerView;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        SendStateBinding row = (SendStateBinding) ((BindingViewHolder<?>)
                rows.findViewHolderForAdapterPosition(fragment.adapter.getItemCount() - 2)).binding;
        // The row's image view must hold a loaded bitmap, not a placeholder of another drawable
        // type.
        assertTrue(row.retryIcon.getDrawable() instanceof BitmapDrawable);

        // the paid set is locked until bought for its 50 coins
        panel.mBinding.tabLayout.getTabAt(1).select();
        settle();
        EmojiPageView paid = panel.fragments.get(1);
        assertEquals(View.VISIBLE, paid.lockView.getVisibility());
        paid.unlockButton.performClick();
        settle();
        // 100 - 50 = 50 gems left after the unlock.
        assertEquals(50, me.gems);
        assertEquals(View.GONE, paid.lockView.getVisibility());
        grid(paid).getChildAt(0).performClick();
        settle();
        messages = thread.getMessages();
        Message second = messages.get(messages.size() - 1);
        assertEquals(ThreadHandler.STICKER, (int) second.getType());
        // A different entity ID shows that the paid sticker became a new message rather than
        // updating the first one.
        assertNotEquals(sent.getEntityID(), second.getEntityID());
    }

    /** The page's sticker grid, laid out so its cells can be tapped. */
    private static RecyclerView grid(EmojiPageView page) {
        RecyclerView grid = page.recyclerView;
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 600);
        return grid;
    }

    /**
     * Ten rounds of a 100 ms sleep and one idle step, about one second, after each click.
     */
    private static void settle() throws Exception {
        for (int i = 0; i < 10; i++) {
            java.lang.Thread.sleep(100);
            HomeTabsTest.idle(1);
        }
    }
}
