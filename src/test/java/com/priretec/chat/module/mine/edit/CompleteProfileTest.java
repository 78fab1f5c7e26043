package com.priretec.chat.module.mine.edit;

import static com.priretec.chat.module.login.VisitorSignInTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.priretec.chat.module.home.HomeActivity;
import com.priretec.chat.module.home.HomeTabsTest;

import app.databinding.ProfileEditBinding;
import app.profile.setup.PerfectInfoFragment;
import backend.BackendServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompleteProfileTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(18080);
    }

    /**
     * J08: the backend took the avatar but turned the nickname down; home, opened from the
     * launcher, opens the page, which asks only for a new nickname; continue saves it for review
     * and the page closes.
     */
    @Test
    public void newNicknameIsSavedForReview() throws Exception {
        BackendServer.Account account = HomeTabsTest.signInVisitor();
        account.avatarUrlStatus = BackendServer.REVIEWING;
        account.nickNameStatus = 3;
        HomeActivity home = HomeTabsTest.openHome();
        Intent intent = await(() -> {
            for (Intent started; (started = shadowOf(home).getNextStartedActivity()) != null; ) {
                if (CompleteProfileActivity.class.getName().equals(started.getComponent().getClassName())) {
                    return started;
                }
            }
            return null;
        });
        assertNotNull(intent);
        CompleteProfileActivity activity = Robolectric.buildActivity(CompleteProfileActivity.class, intent).setup().get();
        PerfectInfoFragment page = (PerfectInfoFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("CompleteProfileFragment");
        await(() -> page.getAvatarUrlStatus() == BackendServer.REVIEWING ? page : null);
        ProfileEditBinding binding = page.binding;
        assertFalse(binding.titleText.isEnabled());

        binding.inputField.setText("Sunny");
        assertTrue(binding.titleText.isEnabled());
        binding.titleText.performClick();
        await(() -> activity.isFinishing() ? activity : null);
        assertTrue(activity.isFinishing());
        assertEquals("Sunny", account.vcard.nickName);
        assertEquals(BackendServer.REVIEWING, account.nickNameStatus);
    }
}
