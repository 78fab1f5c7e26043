/*
 * Checks that holding the chat footer's voice button for over a second, then letting go, sends a
 * voice recording. The test grants the microphone permission, signs in and opens a chat. It then
 * sends a down touch event and, 1200 ms later, an up touch event at the button's centre. After the
 * app settles, it reads the newest message stored in the thread with the peer, whose type and
 * status must show a sent recording.
 */
package com.priretec.chat.module.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.priretec.chat.R;
import com.priretec.chat.module.chat.content.user.MiMessageUserFragment;
import com.priretec.chat.module.home.HomeTabsTest;

import java.util.List;

import backend.BackendServer;
import co.chatsdk.core.dao.DaoCore;
import co.chatsdk.core.dao.Message;
import co.chatsdk.core.dao.Thread;
import co.chatsdk.core.dao.ThreadDao;
import co.chatsdk.core.handlers.ThreadHandler;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecordVoiceTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(18080);
    }

    /** J22: holding the footer's voice button over a second and letting go sends the recording. */
    @Test
    public void heldVoiceButtonSendsARecording() throws Exception {
        // Granted before the chat opens, so the app finds the permission already held when the
        // button is pressed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        OpenChatTest.signIn();
        BackendServer.Account anchor = BackendServer.get().addAnchor("Anna", "US");
        MiMessageUserFragment fragment = OpenChatTest.openChat(anchor.jid);

        View voice = fragment.binding.inputView.findViewById(R.id.ib_voice_icon);
        int[] at = new int[2];
        voice.getLocationInWindow(at);
        // The centre of the button in window coordinates, used for both touch events so the finger
        // never leaves it.
        float x = at[0] + voice.getWidth() / 2f;
        float y = at[1] + voice.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        voice.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Written as java.lang.Thread because Thread in this file is the chat database's thread
        // class. The real sleep matches the 1200 ms gap in the events' own times.
        java.lang.Thread.sleep(1200);
        voice.dispatchTouchEvent(MotionEvent.obtain(down, down + 1200, MotionEvent.ACTION_UP, x, y, 0));
        for (int i = 0; i < 10; i++) {
            java.lang.Thread.sleep(100);
            HomeTabsTest.idle(1);
        }

        // The thread's entity id is the peer's jid. Its newest message must be a RECORD whose
        // status reached SENT.
        Thread thread = DaoCore.fetchEntityWithProperty(Thread.class, ThreadDao.Properties.EntityID, anchor.jid);
        assertNotNull(thread);
        List<Message> messages = thread.getMessages();
        Message sent = messages.get(messages.size() - 1);
        assertEquals(ThreadHandler.RECORD, (int) sent.getType());
        assertEquals(ThreadHandler.SENT, (int) sent.getStatus());
    }
}
