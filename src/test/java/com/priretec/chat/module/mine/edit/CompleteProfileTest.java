package com.priretec.chat.module.mine.edit;

import static com.priretec.chat.module.login.VisitorSignInTest.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.URL;

import javax.imageio.ImageIO;

import com.priretec.chat.R;
import com.priretec.chat.module.chat.SavePictureTest;
import com.priretec.chat.module.home.HomeActivity;
import com.priretec.chat.module.home.HomeTabsTest;
import com.priretec.chat.ui.widgets.ActionDialogFragment;
import com.soundcloud.android.crop.CropImageActivity;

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
        CompleteProfileActivity activity = openPage(BackendServer.REVIEWING);
        ProfileEditBinding binding = ((PerfectInfoFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("CompleteProfileFragment")).binding;
        assertFalse(binding.titleText.isEnabled());

        binding.inputField.setText("Sunny");
        assertTrue(binding.titleText.isEnabled());
        binding.titleText.performClick();
        await(() -> activity.isFinishing() ? activity : null);
        assertTrue(activity.isFinishing());
        assertEquals("Sunny", account.vcard.nickName);
        assertEquals(BackendServer.REVIEWING, account.nickNameStatus);
    }

    /**
     * J08: the backend turned down the photo and the name; the page shows the default avatar, a tap
     * on it opens the photo choice; a photo picked from the album goes to the app's crop page, whose
     * Cancel leaves the avatar as it was; picked again and cropped square there, it and a new name are saved.
     */
    @Test
    public void newPhotoAndNicknameAreSavedForReview() throws Exception {
        BackendServer.Account account = HomeTabsTest.signInVisitor();
        PerfectInfoFragment page = choosePhoto(account, R.string.options_photo);
        Activity activity = page.getActivity();
        Uri picked = Uri.parse("content://media/external/images/media/1");
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(photo()));
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        crop(activity, com.soundcloud.android.crop.R.id.btn_cancel);
        Thread.sleep(500); // time for an upload, were one started
        HomeTabsTest.idle(1);
        assertNull(page.getNewAvatarUrl());
        choose(page, R.string.options_photo);
        pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        crop(activity, com.soundcloud.android.crop.R.id.btn_done);
        assertNotNull(await(() -> page.getNewAvatarUrl()));

        page.binding.inputField.setText("Sunny");
        assertTrue(page.binding.titleText.isEnabled());
        page.binding.titleText.performClick();
        await(() -> activity.isFinishing() ? activity : null);
        assertEquals("Sunny", account.vcard.nickName);
        assertEquals(page.getNewAvatarUrl(), account.vcard.avatarUrl);
        assertArrayEquals(new int[] {32, 32}, size(account.vcard.avatarUrl));
    }

    /**
     * J08: "Take a photo" first asks for the camera; once it is granted, the item starts the camera
     * with a content address to write to; the photo it hands back goes through the crop step, is
     * uploaded and saved as the avatar.
     */
    @Test
    public void takenPhotoBecomesTheAvatar() throws Exception {
        BackendServer.Account account = HomeTabsTest.signInVisitor();
        PerfectInfoFragment page = choosePhoto(account, R.string.options_take_photo);
        Activity activity = page.getActivity();
        assertEquals(5, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(5, new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_GRANTED});
        choose(page, R.string.options_take_photo);
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        takePhoto(activity, camera);
        assertNotNull(await(() -> page.getNewAvatarUrl()));

        page.binding.inputField.setText("Sunny");
        page.binding.titleText.performClick();
        await(() -> activity.isFinishing() ? activity : null);
        assertEquals(page.getNewAvatarUrl(), account.vcard.avatarUrl);
        assertArrayEquals(new int[] {32, 32}, size(account.vcard.avatarUrl));
    }

    /**
     * The backend turned down the account's photo and name: the page opened from the launcher shows
     * the default avatar, whose tap opens the photo choice, where the item with the word is chosen.
     */
    private static PerfectInfoFragment choosePhoto(BackendServer.Account account, int word) throws Exception {
        account.avatarUrlStatus = 1;
        account.nickNameStatus = 3;
        CompleteProfileActivity activity = openPage(1);
        PerfectInfoFragment page = (PerfectInfoFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("CompleteProfileFragment");
        assertNotNull(page.binding.emojiIcon.getDrawable());
        choose(page, word);
        return page;
    }

    /** The camera writes a 2:1 photo to the address it was given and hands it back; the app's crop page crops it, Done. */
    public static void takePhoto(Activity activity, Intent camera) throws Exception {
        try (OutputStream out = activity.getContentResolver().openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            out.write(photo());
        }
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        crop(activity, com.soundcloud.android.crop.R.id.btn_done);
    }

    /** A 2:1 JPEG photo. */
    private static byte[] photo() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /**
     * The app's own crop page, which the activity started, runs; the button (Done or Cancel) is tapped
     * once the page has its crop frame, and the page's result goes back to the activity as Android does.
     */
    public static void crop(Activity activity, int button) throws Exception {
        Intent intent = await(() -> shadowOf(activity).getNextStartedActivityForResult()).intent;
        assertEquals(new ComponentName(activity, CropImageActivity.class), intent.getComponent());
        CropImageActivity page = Robolectric.buildActivity(CropImageActivity.class, intent).setup().get();
        await(() -> {
            page.findViewById(button).performClick();
            return page.isFinishing() ? page : null;
        });
        shadowOf(activity).receiveResult(intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
    }

    /** The width and height of the picture the backend serves at the url. */
    public static int[] size(String url) throws Exception {
        BufferedImage image = ImageIO.read(new URL(url));
        return new int[] {image.getWidth(), image.getHeight()};
    }

    /** A tap on the page's avatar opens the photo choice, where the item with the word is chosen. */
    private static void choose(PerfectInfoFragment page, int word) {
        page.binding.emojiIcon.performClick();
        HomeTabsTest.idle(1);
        ActionDialogFragment menu = (ActionDialogFragment) page.requireActivity().getSupportFragmentManager().findFragmentByTag("BottomSelectDialog");
        SavePictureTest.choose(menu, page.getString(word));
    }

    /** Opens home from the launcher and the complete-profile page it starts, once its statuses are loaded. */
    private static CompleteProfileActivity openPage(int avatarUrlStatus) throws Exception {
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
        await(() -> page.getAvatarUrlStatus() == avatarUrlStatus ? page : null);
        return activity;
    }
}
