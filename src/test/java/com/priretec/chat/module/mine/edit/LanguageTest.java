/*
 * Drives a language change end to end under Robolectric: from a signed-in home, the My tab's fifth
 * row starts settings, the settings list's sixth item starts the language page, and there the
 * Turkish option and the toolbar confirm are clicked. Robolectric only records activity starts, so
 * each hop reads the intent the previous activity recorded through its shadow and builds the next
 * activity from it. The JVM default locale is captured for each test instance and put back after
 * each test, so a locale set during the test does not carry into later tests.
 */
package com.priretec.chat.module.mine.edit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.priretec.chat.module.home.HomeActivity;
import com.priretec.chat.module.home.HomeTabsTest;
import com.priretec.chat.module.mine.MiMineViewerFragment;
import com.priretec.chat.module.mine.MineTabTest;
import com.priretec.chat.module.setting.MiSettingActivity;
import com.priretec.chat.utility.LocaleSetter;

import java.util.Locale;

import app.databinding.LanguageEditBinding;
import app.databinding2.SettingActivityBinding;
import backend.BackendServer;
import prefs.PreferenceStore;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J16: the language row of the settings menu opens the language page; a picked language is stored
 * as "user_locale", applied, and home is opened again in it.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    /**
     * Set when JUnit builds the instance for a test, before the test body runs, so it holds the
     * locale that test started with.
     */
    private final Locale startLocale = Locale.getDefault();

    @BeforeClass
    public static void startBackend() throws Exception {
        // Starts the local backend on port 18080 once, before any test in the class runs.
        BackendServer.start(18080);
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(startLocale);
    }

    @Test
    public void thePickedLanguageIsStored() {
        HomeActivity home = HomeTabsTest.startHomeSignedIn();
        MiMineViewerFragment mine = MineTabTest.mineTab(home);
        mine.binding.rowFive.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        MiSettingActivity settings = Robolectric.buildActivity(MiSettingActivity.class, next).setup().get();
        RecyclerView menu = ((SettingActivityBinding) settings.binding).recyclerView;
        // The list has no window here, so it is measured and laid out by hand in a 1000 by 2000
        // box; without a layout no view holders are bound and the lookup below would return null.
        menu.measure(0, 0);
        menu.layout(0, 0, 1000, 2000);
        // Adapter position 5 is the sixth menu row, which the next assertion requires to open the
        // language page.
        menu.findViewHolderForAdapterPosition(5).itemView.performClick();
        next = shadowOf(settings).getNextStartedActivity();
        assertEquals(MiLanguageEditActivity.class.getName(), next.getComponent().getClassName());

        MiLanguageEditActivity language = Robolectric.buildActivity(MiLanguageEditActivity.class, next).setup().get();
        LanguageEditBinding binding = (LanguageEditBinding) language.binding;
        // Automatic, then each "code|name" of mi_language_config.
        assertEquals(3, binding.optionList.getChildCount());
        // Index 2 is the second configured language, after Automatic at index 0; its tag holds the
        // code the page later stores.
        View turkish = binding.optionList.getChildAt(2);
        assertEquals("tr", turkish.getTag());
        turkish.performClick();
        // The toolbar's confirm icon, the view before its text confirm button.
        ViewGroup toolbar = binding.toolbar;
        View confirm = toolbar.getChildAt(toolbar.getChildCount() - 2);
        assertEquals(View.VISIBLE, confirm.getVisibility());
        confirm.performClick();

        // The choice is checked in two places: the stored preference and the locale LocaleSetter
        // currently applies.
        assertEquals("tr", PreferenceStore.getInstance().getString("user_locale"));
        assertEquals("tr", LocaleSetter.getInstance().getLocale().getLanguage());
        // After confirming, the language page's last recorded start must be home, opened again in
        // the new language.
        next = shadowOf(language).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }
}
