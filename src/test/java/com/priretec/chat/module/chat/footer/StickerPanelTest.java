package com.priretec.chat.module.chat.footer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.chat.OpenChatTest;
import com.priretec.chat.module.chat.content.user.MiMessageUserFragment;
import com.priretec.chat.module.chat.footer.sticker.EmojiPageView;
import com.priretec.chat.module.chat.footer.sticker.EmojisView;
import com.priretec.chat.module.home.HomeTabsTest;

import java.util.List;

import app.databinding.ItemChatFooterBinding;
import backend.BackendServer;
import co.chatsdk.core.dao.DaoCore;
import co.chatsdk.core.dao.Message;
import co.chatsdk.core.dao.Thread;
import co.chatsdk.core.dao.ThreadDao;
import co.chatsdk.core.handlers.ThreadHandler;
import session.UserSession;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StickerPanelTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(18080);
    }

    /** I13: the sticker panel shows the server's two sets; a sticker is sent, and the paid set unlocks for coins. */
    @Test
    public void stickerIsSentAndPaidSetUnlocks() throws Exception {
        HomeTabsTest.startHomeSignedIn();
        BackendServer.Account me = BackendServer.get().findAccount(UserSession.getCurrentJid());
        me.gems = 100;
        UserSession.getInstance().setMainInfo(ApiProvider.requestMainInfo().blockingFirst());
        BackendServer.Account anchor = BackendServer.get().addAnchor("Anna", "US");
        MiMessageUserFragment fragment = OpenChatTest.openChat(anchor.jid);
        ItemChatFooterBinding footer = DataBindingUtil.getBinding(fragment.binding.inputView.getChildAt(0));

        footer.ivInputIcon.performClick();
        settle();
        EmojisView panel = fragment.binding.stickerView;
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(2, panel.mBinding.tabLayout.getTabCount());

        // a sticker of the free set is sent
        EmojiPageView free = panel.fragments.get(0);
        grid(free).getChildAt(0).performClick();
        settle();
        Thread thread = DaoCore.fetchEntityWithProperty(Thread.class, ThreadDao.Properties.EntityID, anchor.jid);
        List<Message> messages = thread.getMessages();
        Message sent = messages.get(messages.size() - 1);
        assertEquals(ThreadHandler.STICKER, (int) sent.getType());

        // the paid set is locked until bought for its 50 coins
        panel.mBinding.tabLayout.getTabAt(1).select();
        settle();
        EmojiPageView paid = panel.fragments.get(1);
        assertEquals(View.VISIBLE, paid.lockView.getVisibility());
        paid.unlockButton.performClick();
        settle();
        assertEquals(50, me.gems);
        assertEquals(View.GONE, paid.lockView.getVisibility());
        grid(paid).getChildAt(0).performClick();
        settle();
        messages = thread.getMessages();
        Message second = messages.get(messages.size() - 1);
        assertEquals(ThreadHandler.STICKER, (int) second.getType());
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

    private static void settle() throws Exception {
        for (int i = 0; i < 10; i++) {
            java.lang.Thread.sleep(100);
            HomeTabsTest.idle(1);
        }
    }
}
