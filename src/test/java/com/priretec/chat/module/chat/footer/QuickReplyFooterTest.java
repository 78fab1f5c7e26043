package com.priretec.chat.module.chat.footer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priretec.chat.R;
import com.priretec.chat.module.chat.OpenChatTest;
import com.priretec.chat.module.chat.content.user.MiMessageUserFragment;
import com.priretec.chat.module.home.HomeTabsTest;

import java.util.ArrayList;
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

    /**
     * I13: a user opens the quick replies by their words, adds two in a friend's chat, deletes one
     * by its word and sends the other; no dead sticker picture shows beside the words.
     */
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
        // the input bar's voice, translate and gift controls show their words
        for (View control : new View[]{footer.ivVoice, footer.translateSwitch, footer.ivDefaultIcon}) {
            assertTrue(showsWordOver(control));
        }

        // beside the words, no sticker picture shows that nothing answers
        assertEquals(View.GONE, fragment.binding.stickerButton.getVisibility());
        // the words "Quick replies" under the chat open the footer's reply list
        tap(fragment.binding.getRoot(), "Quick replies");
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
        tap(older.getRoot(), "Delete");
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
        assertTrue(showsWordOver(footer.ivSend));
        footer.ivSend.performClick();
        settle();
        Thread thread = DaoCore.fetchEntityWithProperty(Thread.class, ThreadDao.Properties.EntityID, anchor.jid);
        List<Message> messages = thread.getMessages();
        assertEquals("Nice to meet you!", messages.get(messages.size() - 1).getTextString());
    }

    /**
     * Whether the word of the control (its description) shows over it: a view in sight with that
     * text, as high as the control and across its middle.
     */
    public static boolean showsWordOver(View control) {
        ArrayList<View> words = new ArrayList<>();
        control.getRootView().findViewsWithText(words, control.getContentDescription(), View.FIND_VIEWS_WITH_TEXT);
        int[] at = new int[2];
        int[] wordAt = new int[2];
        control.getLocationInWindow(at);
        for (View word : words) {
            word.getLocationInWindow(wordAt);
            if (word.isShown() && word.getAlpha() > 0 && word != control && wordAt[1] == at[1]
                    && word.getHeight() == control.getHeight()
                    && Math.abs(2 * wordAt[0] + word.getWidth() - 2 * at[0] - control.getWidth()) <= 2) {
                return true;
            }
        }
        return false;
    }

    /** A finger's tap on the middle of the words shown in root, given to root as a touch. */
    private static void tap(View root, String words) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, words, View.FIND_VIEWS_WITH_TEXT);
        View view = found.get(0);
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        for (View v = view; v != root; v = (View) v.getParent()) {
            x += v.getLeft();
            y += v.getTop();
        }
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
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
