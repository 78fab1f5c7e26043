package com.priretec.chat.module.mine.edit;

import static com.priretec.chat.module.login.VisitorSignInTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.priretec.chat.module.home.HomeTabsTest;

import app.databinding.ProfileEditBinding;
import app.profile.setup.PerfectInfoFragment;
import backend.BackendServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CompleteProfileTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(18080);
    }

    /**
     * J08: the backend took the avatar but not the nickname; the page asks only for a new
     * nickname, continue saves it for review and the page closes.
     */
    @Test
    public void newNicknameIsSavedForReview() throws Exception {
        BackendServer.Account account = HomeTabsTest.signInVisitor();
        account.avatarUrlStatus = BackendServer.REVIEWING;
        account.nickNameStatus = 3;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompleteProfileActivity.class)
                .putExtra("source", "home");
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
