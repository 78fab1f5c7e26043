/*
 * Checks that a peer's story choice question, received while its chat is open, becomes a
 * StoryMessage in the adapter. Its ChoiceMessage payload must carry the step, message id and
 * answers taken from the message's keys. The laid-out row must show the question and its answers.
 * The message is built through key-value setters, delivered with XMPPManager.receive, and found by
 * scanning the adapter items. The RecyclerView is then measured and laid out so the row's view
 * holder exists.
 */
package com.priretec.chat.module.chat;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.priretec.chat.module.chat.content.user.MiMessageUserFragment;
import com.priretec.chat.module.home.HomeTabsTest;

import java.util.Arrays;
import java.util.UUID;

import app.binding.BindingViewHolder;
import app.chat.state.StoryMessage;
import app.databinding.ChatItemReceiverStoryQaBinding;
import backend.BackendServer;
import chat.send.ChoiceMessage;
import co.chatsdk.core.dao.Message;
import co.chatsdk.core.handlers.ThreadHandler;
import co.chatsdk.xmpp.XMPPManager;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoryQuestionTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(18080);
    }

    /**
     * J30: a peer's choice question of a story arrives in the open chat and shows as a story row
     * with the question and its answers.
     */
    @Test
    public void choiceQuestionShowsAsAStoryRow() throws Exception {
        OpenChatTest.signIn();
        BackendServer.Account anchor = BackendServer.get().addAnchor("Anna", "US");
        MiMessageUserFragment chat = OpenChatTest.openChat(anchor.jid);

        Message question = OpenChatTest.peerMessage(ThreadHandler.TEXT);
        question.setTextString("Coffee or tea?");
        // The string "2" stored under step must come back as the int stepNumber 2. answer1 and
        // answer2 must come back as the answers list in that order.
        question.setValueForKey("2", "step");
        question.setValueForKey("q-2", "msg-id");
        question.setValueForKey("drinks", "identify_name");
        question.setValueForKey("Coffee", "answer1");
        question.setValueForKey("Tea", "answer2");
        XMPPManager.shared().receive(anchor.jid, question);
        // Five rounds of a 100 ms sleep and one idle step, about half a second, let the received
        // message reach the open chat's adapter.
        for (int i = 0; i < 5; i++) {
            Thread.sleep(100);
            HomeTabsTest.idle(1);
        }

        // The loop keeps the last StoryMessage index; if there is none, position stays -1 and the
        // get call below throws.
        int position = -1;
        for (int i = 0; i < chat.adapter.getItems().size(); i++) {
            if (chat.adapter.getItems().get(i) instanceof StoryMessage) {
                position = i;
            }
        }
        StoryMessage story = (StoryMessage) chat.adapter.getItems().get(position);
        assertEquals("Coffee or tea?", story.text);
        assertEquals(1L, story.subType);
        ChoiceMessage choice = (ChoiceMessage) story.payload;
        assertEquals(2, choice.stepNumber);
        assertEquals("q-2", choice.messageId);
        assertEquals(Arrays.asList("Coffee", "Tea"), choice.answers);
        RecyclerView rows = chat.recyclerView;
        // Without a measure and layout at an exact 1080 by 1920 size the list binds no rows, and
        // findViewHolderForAdapterPosition would return null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        ChatItemReceiverStoryQaBinding row = (ChatItemReceiverStoryQaBinding)
                ((BindingViewHolder<?>) rows.findViewHolderForAdapterPosition(position)).binding;
        assertEquals("Coffee or tea?", row.questionText.getText().toString());
        // The two answers are expected one per line, in the order answer1 then answer2.
        assertEquals("Coffee\nTea", row.answersText.getText().toString());
        assertEquals(View.VISIBLE, row.answersText.getVisibility());
    }
}
