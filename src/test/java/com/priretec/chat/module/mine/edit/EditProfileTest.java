package com.priretec.chat.module.mine.edit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.priretec.chat.R;
import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.api.RequestParams;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.home.HomeActivity;
import com.priretec.chat.module.mine.MiMineViewerFragment;
import com.priretec.chat.module.mine.MineTabTest;
import com.priretec.chat.module.splash.MiSplashActivity;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SearchListBindingBase;
import app.databinding.TextEditBinding;
import app.profile.setup.ProfileEditFragment;
import backend.BackendServer;
import databinding.FragmentUserEditBindingImpl;
import login.LoginDialogs;
import prefs.PreferenceStore;
import session.UserSession;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * J14: the avatar of the My tab opens the profile editor; the name row opens the text editor, and
 * the name confirmed there is sent to the backend as the account's nickname; a birthday picked on
 * the birthday row reaches the backend and the row; a photo taken for the avatar is cropped square on
 * the app's crop page and becomes the backend's avatar. J15: its country row shows the profile's
 * country and opens the country picker; the picked country reaches the backend and the row.
 */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(18080);
    }

    @Test
    public void aChangedNicknameReachesTheBackend() throws Exception {
        MiUserEditActivity edit = openEditor(null);
        ProfileEditFragment profile = (ProfileEditFragment) edit.fragment;
        // the account has no picture: the editor shows the default avatar (as the My tab did, see openEditor)
        assertNotNull(profile.binding.avatar.getDrawable());

        profile.binding.signature.performClick();
        Intent textIntent = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(MiTextEditActivity.class.getName(), textIntent.getComponent().getClassName());
        MiTextEditActivity text = Robolectric.buildActivity(MiTextEditActivity.class, textIntent).setup().get();
        TextEditBinding textBinding = (TextEditBinding) text.binding;
        textBinding.editText.setText("Alice");
        // The toolbar's text confirm button, its last view.
        ViewGroup toolbar = textBinding.toolbar;
        View confirm = toolbar.getChildAt(toolbar.getChildCount() - 1);
        assertEquals(View.VISIBLE, confirm.getVisibility());
        confirm.performClick();
        waitFor(text::isFinishing);
        shadowOf(edit).receiveResult(textIntent, shadowOf(text).getResultCode(), shadowOf(text).getResultIntent());
        String jid = UserSession.getCurrentJid();
        waitFor(() -> "Alice".equals(BackendServer.get().findAccount(jid).vcard.nickName));

        // the birthday row opens the date picker; the picked date reaches the backend and the row
        assertEquals("2000-01-01", profile.binding.tag.getText().toString());
        profile.binding.tag.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1990, 2, 3);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "1990-03-03".equals(BackendServer.get().findAccount(jid).vcard.dateOfBirth)
                && "1990-03-03".equals(profile.binding.tag.getText().toString()));

        // the avatar's "Take a photo" starts the camera; its photo, cropped on the app's crop page, becomes the avatar
        shadowOf(edit.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        profile.binding.avatar.performClick();
        ArrayList<View> rows = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(rows, edit.getString(R.string.options_take_photo), View.FIND_VIEWS_WITH_TEXT);
        rows.get(0).performClick();
        CompleteProfileTest.takePhoto(edit, shadowOf(edit).getNextStartedActivityForResult().intent);
        waitFor(() -> !BackendServer.get().findAccount(jid).vcard.avatarUrl.isEmpty());
        assertArrayEquals(new int[] {32, 32}, CompleteProfileTest.size(BackendServer.get().findAccount(jid).vcard.avatarUrl));
    }

    /**
     * J15: the editor's country row opens the country picker; France, found by its name there, is
     * sent to the backend as the account's country.
     */
    @Test
    public void aPickedCountryReachesTheBackend() throws Exception {
        MiUserEditActivity edit = openEditor(null);
        ProfileEditFragment profile = (ProfileEditFragment) edit.fragment;
        TextView country = ((FragmentUserEditBindingImpl) profile.binding).country;
        // the row shows the profile's country (the device's, as the account has none yet)
        waitFor(() -> "United States".equals(country.getText().toString()));
        pickCountry(edit, country, "France");
        String jid = UserSession.getCurrentJid();
        waitFor(() -> "FR".equals(BackendServer.get().findAccount(jid).vcard.countryCode)
                && "France".equals(country.getText().toString()));
    }

    /**
     * J15: an account whose country is Niger picks Nigeria, whose name contains "Niger"; the
     * picker takes the tap and the backend's country becomes Nigeria.
     */
    @Test
    public void nigerPicksNigeria() throws Exception {
        MiUserEditActivity edit = openEditor("NE");
        ProfileEditFragment profile = (ProfileEditFragment) edit.fragment;
        TextView country = ((FragmentUserEditBindingImpl) profile.binding).country;
        waitFor(() -> "Niger".equals(country.getText().toString()));
        pickCountry(edit, country, "Nigeria");
        String jid = UserSession.getCurrentJid();
        waitFor(() -> "NG".equals(BackendServer.get().findAccount(jid).vcard.countryCode));
    }

    /**
     * Taps the country row, finds the country by its name in the picker that it opens, taps its one
     * row and hands the picker's answer back to the editor.
     */
    private static void pickCountry(MiUserEditActivity edit, TextView country, String name) throws Exception {
        country.performClick();
        Intent pickIntent = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(MiSelectCountryActivity.class.getName(), pickIntent.getComponent().getClassName());
        MiSelectCountryActivity picker = Robolectric.buildActivity(MiSelectCountryActivity.class, pickIntent).setup().visible().get();
        SearchListBindingBase pickerBinding = (SearchListBindingBase) picker.binding;
        pickerBinding.searchInput.setText(name);
        RecyclerView list = pickerBinding.list.getRecyclerView();
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(picker.isFinishing());
        shadowOf(edit).receiveResult(pickIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /**
     * Signs a Facebook account in (with the country code at the backend, unless null), opens home
     * from the launcher and the editor from the My tab's avatar.
     */
    private static MiUserEditActivity openEditor(String countryCode) throws Exception {
        // A Facebook account (channel 1), so the editor opens instead of the guest sign-in prompt.
        VCProto.UserInfo user = ApiProvider.requestLogin(RequestParams.create().put("openId", "fb-" + System.nanoTime())
                .put("loginToken", "token").put("loginChannel", 1).put("jid", "")).blockingFirst().userInfo;
        if (countryCode != null) {
            BackendServer.get().findAccount(user.jid).vcard.countryCode = countryCode;
        }
        LoginDialogs.signIn(user);
        PreferenceStore.getInstance().putBoolean("has_show_register_age", true);
        PreferenceStore.getInstance().putBoolean("has_show_guide_filter_page", true);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.priretec.chat");
        Intent next = shadowOf(Robolectric.buildActivity(MiSplashActivity.class, launch).setup().get()).getNextStartedActivity();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MiMineViewerFragment mine = MineTabTest.mineTab(home);
        assertNotNull(mine.binding.avatarView.getDrawable());
        mine.binding.avatarView.performClick();
        next = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(MiUserEditActivity.class.getName(), next.getComponent().getClassName());
        MiUserEditActivity edit = Robolectric.buildActivity(MiUserEditActivity.class, next).setup().get();
        ProfileEditFragment profile = (ProfileEditFragment) edit.fragment;
        waitFor(() -> profile.profile != null && profile.binding.mViewModel != null);
        return edit;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }
}
