/*
 * Checks account-and-password sign-in from the sign-in chooser against a local test backend. A
 * visitor is signed in first, only so that the backend holds an account with an id, password, jid
 * and token. The chooser is then opened with the session cleared and the form is filled with that
 * account's id and password. Submitting must open home, with the session holding that account's
 * jid and token.
 */
package com.priretec.chat.module.login;

import static com.priretec.chat.module.login.VisitorSignInTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.priretec.chat.module.home.HomeActivity;
import com.priretec.chat.module.home.HomeTabsTest;

import backend.BackendServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import session.UserSession;

@RunWith(RobolectricTestRunner.class)
public class AccountSignInTest {

    /**
     * Runs once before this class's tests so the backend is up for every sign-in request below.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(18080);
    }

    /**
     * J03: on the chooser the account panel takes the id and password the backend gave an account
     * before, the eye shows whether the password is shown; submit signs that account in and home opens.
     */
    @Test
    public void accountAndPasswordSignInOpensHome() throws Exception {
        BackendServer.Account account = HomeTabsTest.signInVisitor();
        // Passing true stores both registration flags as already seen before the launcher runs.
        // startSignInChooser also clears the visitor's session, so the later sign-in has to go
        // through the form.
        MiLoginActivity login = VisitorSignInTest.startSignInChooser(true);
        // Clicking this view must reveal the account panel in frame, which the next line checks.
        login.binding.durationView.performClick();
        assertEquals(View.VISIBLE, login.binding.frame.getVisibility());
        LoginFragment form = login.loginFragment;
        form.binding.accountInput.setText(account.id);
        form.binding.passwordInput.setText(account.password);
        // The toggle's drawable colour is read before and after the click, and a change counts as
        // the shown state flipping. The cast fails if the drawable is not a GradientDrawable.
        int hidden = ((GradientDrawable) form.binding.togglePasswordButton.getDrawable()).getColor().getDefaultColor();
        form.binding.togglePasswordButton.performClick();
        assertNotEquals(hidden, ((GradientDrawable) form.binding.togglePasswordButton.getDrawable()).getColor().getDefaultColor());
        assertTrue(form.binding.submitButton.isEnabled());
        form.binding.submitButton.performClick();
        // Submit waits on the backend off the main thread. await idles the looper for up to 100
        // rounds of 100 ms, about ten seconds, and returns null on timeout, which the next
        // assertion catches.
        Intent next = await(() -> shadowOf(login).getNextStartedActivity());
        assertNotNull(next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // Both jid and token must match the earlier account, which shows the form signed in that
        // account rather than a new visitor.
        assertEquals(account.jid, UserSession.getCurrentJid());
        assertEquals(account.token, UserSession.getInstance().getUserInfo().vcToken);
    }
}
