package com.priretec.chat.module.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.chat.content.user.MiMessageUserFragment;
import com.priretec.chat.module.chat.content.user.UnlockMessageFragment;
import com.priretec.chat.module.home.HomeTabsTest;
import com.priretec.chat.module.live.OutgoingCallTest;
import com.priretec.chat.module.mine.VideoPhotoActivity;

import java.util.UUID;

import app.chat.state.CountMessage;
import backend.BackendServer;
import co.chatsdk.core.dao.DaoCore;
import co.chatsdk.core.dao.Message;
import co.chatsdk.core.dao.MessageDao;
import co.chatsdk.core.handlers.ThreadHandler;
import co.chatsdk.xmpp.XMPPManager;
import session.UserSession;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PaidMediaTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(18080);
    }

    private static void settle() throws Exception {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            HomeTabsTest.idle(1);
        }
    }

    /** J27: a peer's locked picture is unlocked for its price in coins and then opens. */
    @Test
    public void lockedPictureIsUnlockedForCoins() throws Exception {
        BackendServer.Account me = OutgoingCallTest.signInVisitor();
        me.gems = 100;
        UserSession.getInstance().setMainInfo(ApiProvider.requestMainInfo().blockingFirst());
        BackendServer.Account anchor = BackendServer.get().addAnchor("Anna", "US");
        Message picture = new Message();
        String id = UUID.randomUUID().toString();
        picture.setEntityID(id);
        picture.setType(ThreadHandler.IMAGE);
        picture.setDate(System.currentTimeMillis());
        picture.setStatus(ThreadHandler.SENT);
        picture.setValueForKey("http://127.0.0.1:18080/files/private.jpg", "image-url");
        picture.setValueForKey(true, "locked");
        picture.setValueForKey(30, "price");
        XMPPManager.shared().receive(anchor.jid, picture);

        MiMessageUserFragment chat = OpenChatTest.openChat(anchor.jid);
        RecyclerView rows = chat.recyclerView;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        int position = -1;
        for (int i = 0; i < chat.adapter.getItems().size(); i++) {
            if (chat.adapter.getItems().get(i) instanceof CountMessage) {
                position = i;
            }
        }
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        HomeTabsTest.idle(1);
        UnlockMessageFragment unlock = (UnlockMessageFragment) chat.getParentFragmentManager()
                .findFragmentByTag("UnlockMessageFragment");
        assertNotNull(unlock);
        unlock.binding.unlockButton.performClick();
        settle();

        assertEquals(70, me.gems);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoPhotoActivity.class.getName(), opened.getComponent().getClassName());
        Message stored = DaoCore.fetchEntityWithProperty(Message.class, MessageDao.Properties.EntityID, id);
        assertFalse(stored.isNeedPay());
    }
}
