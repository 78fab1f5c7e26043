/*
 * Signs in from the chooser, opens a chat with a new anchor and waits for its private chat price.
 * It then starts settings from the login activity, confirms the sign-out dialog, and checks that
 * the token and session are cleared in the app and on the backend. It signs in again on the
 * sign-in screen the sign-out opened and opens the same chat. nextStarted is public for other
 * tests: it drains the started-activity queue until it meets the wanted class, so intents started
 * in between do not upset the order.
 */
package com.priretec.chat.module.setting;

import static com.priretec.chat.module.login.VisitorSignInTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.priretec.chat.module.chat.OpenChatTest;
import com.priretec.chat.module.chat.content.user.MiMessageUserFragment;
import com.priretec.chat.module.home.HomeActivity;
import com.priretec.chat.module.login.VisitorSignInTest;
import com.priretec.chat.module.login.MiLoginActivity;

import androidx.databinding.DataBindingUtil;

import app.databinding.InfoBaseBinding2;
import app.lib.main.module.auth.store.AuthStore;
import backend.BackendServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import session.UserSession;

@RunWith(RobolectricTestRunner.class)
public class SignOutTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(18080);
    }

    /** Pops started intents until one for {@code type} comes (others, such as services, are skipped). */
    public static Intent nextStarted(Activity from, Class<?> type) throws InterruptedException {
        return await(() -> {
            // Each getNextStartedActivity call removes that intent from the queue, so skipped
            // intents are gone; the loop stops at the first match, or returns null once the queue
            // is empty.
            for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
                // Intents without a component, such as implicit ones, never match.
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) {
                    return i;
                }
            }
            return null;
        });
    }

    /**
     * J05: a signed-in user (signed in on the chooser, registered before) opens settings as the My
     * tab does and signs out after the confirm; the session is gone and the sign-in chooser opens.
     * The next account signed in there gets the price of a peer the first one had asked about.
     */
    @Test
    public void signOutClearsTheSessionAndOpensSignIn() throws Exception {
        MiLoginActivity login = VisitorSignInTest.startSignInChooser(true);
        login.binding.controls.performClick();
        assertNotNull(nextStarted(login, HomeActivity.class));
        assertTrue(UserSession.isLoggedIn());
        String jid = UserSession.getCurrentJid();
        BackendServer.Account anchor = BackendServer.get().addAnchor("Anna", "US");
        MiMessageUserFragment chat = OpenChatTest.openChat(anchor.jid);
        // The supplier returns the fragment only once its private chat price reads 60.
        assertNotNull(await(() -> chat.priceInfo.privateChatPrice == 60 ? chat : null));

        // Settings is started from the login activity the test still holds, and its intent is read
        // back from that activity.
        MiSettingActivity.start(login);
        Intent next = nextStarted(login, MiSettingActivity.class);
        MiSettingActivity settings = Robolectric.buildActivity(MiSettingActivity.class, next).setup().get();
        // roleDependentView is the row that asks for the sign-out confirm here.
        settings.binding.roleDependentView.performClick();
        // Idling lets the confirm dialog show before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        // The dialog's data binding sits on the first child of the first child of its content
        // view.
        InfoBaseBinding2 dialog = DataBindingUtil.getBinding(((ViewGroup) content.getChildAt(0)).getChildAt(0));
        dialog.confirmButton.performClick();
        Intent signIn = nextStarted(settings, MiLoginActivity.class);
        assertNotNull(signIn);
        assertEquals("signout", signIn.getStringExtra("source"));
        assertNull(AuthStore.getInstance().token);
        assertFalse(UserSession.isLoggedIn());
        // The backend has also dropped the account's token, not only the app.
        assertNull(BackendServer.get().findAccount(jid).token);

        // The second sign-in is built from the intent the sign-out started.
        MiLoginActivity again = Robolectric.buildActivity(MiLoginActivity.class, signIn).setup().get();
        again.binding.controls.performClick();
        assertNotNull(nextStarted(again, HomeActivity.class));
        MiMessageUserFragment chatB = OpenChatTest.openChat(anchor.jid);
        // The price must also load for the new account; if it never reaches 60, the assertion
        // below fails with the actual value.
        await(() -> chatB.priceInfo.privateChatPrice == 60 ? chatB : null);
        assertEquals(60, chatB.priceInfo.privateChatPrice);
    }
}
