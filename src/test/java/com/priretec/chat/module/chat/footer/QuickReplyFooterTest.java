package com.priretec.chat.module.chat.footer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priretec.chat.R;
import com.priretec.chat.module.chat.OpenChatTest;
import com.priretec.chat.module.chat.content.user.MiMessageUserFragment;
import com.priretec.chat.module.home.HomeTabsTest;

import java.util.List;

import app.databinding.ActionBarBinding2;
import app.databinding.ItemChatFooterBinding;
import backend.BackendServer;
import chat.icebreak.AddIceBreakDialog;
import chat.icebreak.IceBreakListDialog;
import co.chatsdk.core.dao.DaoCore;
import co.chatsdk.core.dao.Message;
import co.chatsdk.core.dao.Thread;
import co.chatsdk.core.dao.ThreadDao;
import session.UserSession;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuickReplyFooterTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(18080);
    }

    /** I13: a user adds two quick replies in a friend's chat, deletes one and sends the other. */
    @Test
    public void addTwoRepliesDeleteOneSendTheOther() throws Exception {
        HomeTabsTest.startHomeSignedIn();
        BackendServer.Account anchor = BackendServer.get().addAnchor("Anna", "US");
        BackendServer.Account me = BackendServer.get().findAccount(UserSession.getCurrentJid());
        me.friends.add(anchor.jid);
        anchor.friends.add(me.jid);
        MiMessageUserFragment fragment = OpenChatTest.openChat(anchor.jid);
        FragmentManager fragments = fragment.requireActivity().getSupportFragmentManager();
        ItemChatFooterBinding footer = DataBindingUtil.getBinding(fragment.binding.inputView.getChildAt(0));

        // the chat's quick reply button (kind 5) opens the footer's reply list
        fragment.binding.coinStoreButton.performClick();
        settle();
        assertEquals(View.VISIBLE, footer.layoutReplyList.getVisibility());
        footer.tvAddReply.performClick();
        add(fragments, "See you at eight?");
        assertEquals(View.VISIBLE, footer.tvReplyTitle.getVisibility());
        footer.tvReplyTitle.performClick();
        add(fragments, "Nice to meet you!");
        assertEquals(2, me.iceBreaks.size());

        // the edit list deletes the older reply
        footer.btnReplyEdit.performClick();
        settle();
        IceBreakListDialog list = (IceBreakListDialog) fragments.findFragmentByTag(IceBreakListDialog.class.getName());
        assertNotNull(list);
        RecyclerView rows = list.binding.recyclerView;
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1000);
        ActionBarBinding2 older = DataBindingUtil.getBinding(rows.getChildAt(1));
        assertEquals("See you at eight?", older.titleView.getText().toString());
        older.iconView.performClick();
        settle();
        assertEquals(1, me.iceBreaks.size());
        list.dismiss();
        settle();

        // the remaining reply goes into the input and is sent
        footer.rvReply.measure(0, 0);
        footer.rvReply.layout(0, 0, 1080, 600);
        assertEquals(1, footer.rvReply.getAdapter().getItemCount());
        footer.rvReply.getChildAt(0).performClick();
        settle();
        assertEquals("Nice to meet you!", footer.etInput.getText().toString());
        footer.ivSend.performClick();
        settle();
        Thread thread = DaoCore.fetchEntityWithProperty(Thread.class, ThreadDao.Properties.EntityID, anchor.jid);
        List<Message> messages = thread.getMessages();
        assertEquals("Nice to meet you!", messages.get(messages.size() - 1).getTextString());
    }

    /** Types the reply into the open add dialog and submits it. */
    private static void add(FragmentManager fragments, String text) throws Exception {
        settle();
        AddIceBreakDialog dialog = (AddIceBreakDialog) fragments.findFragmentByTag(AddIceBreakDialog.class.getName());
        assertNotNull(dialog);
        dialog.binding.inputEditText.setText(text);
        dialog.binding.submitButton.performClick();
        settle();
    }

    private static void settle() throws Exception {
        for (int i = 0; i < 10; i++) {
            java.lang.Thread.sleep(100);
            HomeTabsTest.idle(1);
        }
    }
}
