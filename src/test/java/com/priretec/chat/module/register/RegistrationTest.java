/*
 * Walks a new visitor through registration under Robolectric: the sign-in chooser, the gender
 * page, the birthday page, and the name page with a camera photo, then the web guide and home.
 * Each page is built from the intent the previous one started, taken through await with suppliers
 * that return null while the value is not there yet. At the end, the backend account for the
 * signed-in JID is read and its vcard is compared with the values each page held. A FaceDetector
 * shadow reports one face, so the photo taken is accepted.
 */
package com.priretec.chat.module.register;

import static com.priretec.chat.module.login.VisitorSignInTest.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.FaceDetector;
import android.net.Uri;
import android.provider.MediaStore;

import com.priretec.chat.R;
import com.priretec.chat.module.chat.SavePictureTest;
import com.priretec.chat.module.home.HomeTabsTest;
import com.priretec.chat.module.home.HomeActivity;
import com.priretec.chat.module.login.MiLoginActivity;
import com.priretec.chat.module.login.VisitorSignInTest;
import com.priretec.chat.ui.widgets.ActionDialogFragment;

import app.databinding.FormBinding;
import app.databinding.RegisterAgeBinding;
import app.databinding.RegisterNameBinding;
import backend.BackendServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import com.priretec.chat.module.guide.GuideFilterActivity;
import com.priretec.chat.module.splash.MiSplashActivity;
import databinding.GuideFilterBinding;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import com.priretec.chat.module.mine.edit.CompleteProfileTest;
import session.UserSession;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(18080);
    }

    /**
     * J07, J09: after a new visitor's sign-in, gender, birthday, photo and name are chosen on the three
     * pages; the backend keeps the profile with the photo as avatar, and the web guide opens once and leads home.
     */
    @Test
    @Config(shadows = ShadowFaceDetector.class)
    public void genderAgeNameStoreTheProfileAndOpenHome() throws Exception {
        MiLoginActivity login = VisitorSignInTest.startSignInChooser(false);
        // The chooser's controls view starts the visitor sign-in, and its next started activity is
        // the first registration page.
        login.binding.controls.performClick();
        Intent next = await(() -> shadowOf(login).getNextStartedActivity());

        RegisterGenderActivity gender = Robolectric.buildActivity(RegisterGenderActivity.class, next).setup().get();
        FormBinding genderViews = (FormBinding) gender.binding;
        // The activity's selectedGender is later compared with the backend vcard's gender, so
        // whatever value this radio button maps to must reach the server.
        genderViews.radioGroup.check(R.id.radioButton2);
        // fifthLabel serves as the gender form's next control; it must start the age page.
        genderViews.fifthLabel.performClick();
        next = await(() -> shadowOf(gender).getNextStartedActivity());
        assertEquals(RegisterAgeActivity.class.getName(), next.getComponent().getClassName());

        RegisterAgeActivity age = Robolectric.buildActivity(RegisterAgeActivity.class, next).setup().get();
        RegisterAgeBinding ageViews = (RegisterAgeBinding) age.binding;
        // Waits for the next button to become enabled; the supplier returns null until then.
        await(() -> ageViews.nextButton.isEnabled() ? true : null);
        ageViews.nextButton.performClick();
        next = await(() -> shadowOf(age).getNextStartedActivity());
        assertEquals(RegisterNameActivity.class.getName(), next.getComponent().getClassName());

        RegisterNameActivity name = Robolectric.buildActivity(RegisterNameActivity.class, next).setup().get();
        // Waits until the name page has loaded currentUser.
        await(() -> name.currentUser);
        RegisterNameBinding nameViews = (RegisterNameBinding) name.binding;
        // the avatar's camera item (camera permission granted) starts the camera with a content address
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        nameViews.avatarView.performClick();
        HomeTabsTest.idle(1);
        // Picks the BottomSelectDialog item whose text is R.string.options_remove, the item the
        // assertions below require to start the camera.
        SavePictureTest.choose((ActionDialogFragment) name.getSupportFragmentManager().findFragmentByTag("BottomSelectDialog"),
                name.getString(R.string.options_remove));
        Intent camera = shadowOf(name).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        assertEquals("content", ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getScheme());
        // takePhoto answers the camera with a photo, which then goes through the app's crop page.
        CompleteProfileTest.takePhoto(name, camera);
        shadowOf(name).clearNextStartedActivities(); // the camera's and the crop's intents are no next page
        // the photo passes the face check and is uploaded
        String avatar = await(() -> name.draftName);
        // This value is kept and compared later with the vcard's avatarUrl.
        assertNotNull(avatar);
        nameViews.nameInput.setText("Alice");
        nameViews.confirmButton.performClick();
        next = await(() -> shadowOf(name).getNextStartedActivity());
        assertNotNull(next);
        assertEquals(GuideFilterActivity.class.getName(), next.getComponent().getClassName());

        GuideFilterActivity guide = Robolectric.buildActivity(GuideFilterActivity.class, next).setup().get();
        String page = shadowOf(((GuideFilterBinding) guide.binding).webView).getLastLoadedUrl();
        // The guide URL must carry a lang query parameter after /guide.
        assertTrue(page.startsWith(BackendServer.get().getBaseUrl() + "/guide?lang="));
        // The page is downloaded to check that its script calls ClientJs.guideFinish, the call the
        // test then makes itself.
        try (java.io.InputStream in = new java.net.URL(page).openStream()) {
            assertTrue(new String(in.readAllBytes(), "UTF-8").contains("ClientJs.guideFinish()"));
        }
        // the page's script: it shows, then its button ends the guide
        GuideFilterActivity.GuideJsInterface js = guide.new GuideJsInterface();
        // guideShow comes before guideFinish, in the page's order: shown, then ended.
        js.guideShow(1);
        js.guideFinish();
        next = await(() -> shadowOf(guide).getNextStartedActivity());
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // A fresh splash built from the package's launch intent must go straight to home once the
        // guide is done, so the guide does not open a second time.
        Intent relaunch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.priretec.chat");
        next = shadowOf(Robolectric.buildActivity(MiSplashActivity.class, relaunch).setup().get()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        BackendServer.Account account = BackendServer.get().findAccount(UserSession.getCurrentJid());
        assertEquals("Alice", account.vcard.nickName);
        assertEquals(gender.selectedGender, account.vcard.gender);
        assertEquals(age.birthday, account.vcard.dateOfBirth);
        assertEquals(avatar, account.vcard.avatarUrl);
        assertArrayEquals(new int[] {32, 32}, CompleteProfileTest.size(avatar)); // the 2:1 photo, cropped square on the app's crop page
    }

    /** A device's detector finds the face in a face photo; Robolectric's finds none. */
    @Implements(FaceDetector.class)
    public static class ShadowFaceDetector {
        /**
         * Returns one face for every bitmap and leaves the faces array untouched, so the face
         * check passes for any photo.
         */
        @Implementation
        protected int findFaces(Bitmap bitmap, FaceDetector.Face[] faces) {
            return 1;
        }
    }
}
