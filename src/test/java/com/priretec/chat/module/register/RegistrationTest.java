package com.priretec.chat.module.register;

import static com.priretec.chat.module.login.VisitorSignInTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.priretec.chat.R;
import com.priretec.chat.module.home.HomeActivity;
import com.priretec.chat.module.login.MiLoginActivity;
import com.priretec.chat.module.login.VisitorSignInTest;

import app.databinding.FormBinding;
import app.databinding.RegisterAgeBinding;
import app.databinding.RegisterNameBinding;
import backend.BackendServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import session.UserSession;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(18080);
    }

    /**
     * J07: after a new visitor's sign-in, gender, birthday and name are chosen on the three pages;
     * the backend keeps the profile and home opens.
     */
    @Test
    public void genderAgeNameStoreTheProfileAndOpenHome() throws Exception {
        MiLoginActivity login = VisitorSignInTest.startSignInChooser(false);
        login.binding.controls.performClick();
        Intent next = await(() -> shadowOf(login).getNextStartedActivity());

        RegisterGenderActivity gender = Robolectric.buildActivity(RegisterGenderActivity.class, next).setup().get();
        FormBinding genderViews = (FormBinding) gender.binding;
        genderViews.radioGroup.check(R.id.radioButton2);
        genderViews.fifthLabel.performClick();
        next = await(() -> shadowOf(gender).getNextStartedActivity());
        assertEquals(RegisterAgeActivity.class.getName(), next.getComponent().getClassName());

        RegisterAgeActivity age = Robolectric.buildActivity(RegisterAgeActivity.class, next).setup().get();
        RegisterAgeBinding ageViews = (RegisterAgeBinding) age.binding;
        await(() -> ageViews.nextButton.isEnabled() ? true : null);
        ageViews.nextButton.performClick();
        next = await(() -> shadowOf(age).getNextStartedActivity());
        assertEquals(RegisterNameActivity.class.getName(), next.getComponent().getClassName());

        RegisterNameActivity name = Robolectric.buildActivity(RegisterNameActivity.class, next).setup().get();
        await(() -> name.currentUser);
        RegisterNameBinding nameViews = (RegisterNameBinding) name.binding;
        nameViews.nameInput.setText("Alice");
        nameViews.confirmButton.performClick();
        next = await(() -> shadowOf(name).getNextStartedActivity());
        assertNotNull(next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        BackendServer.Account account = BackendServer.get().findAccount(UserSession.getCurrentJid());
        assertEquals("Alice", account.vcard.nickName);
        assertEquals(gender.selectedGender, account.vcard.gender);
        assertEquals(age.birthday, account.vcard.dateOfBirth);
    }
}
