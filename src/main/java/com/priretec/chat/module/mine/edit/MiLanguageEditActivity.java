/*
 * Lets the user pick the app language and saves the pick as the "user_locale" preference. init
 * builds one row per option, reads the saved code into both selectedLanguage and originalLanguage,
 * marks it, and registers the activity as a preference listener. Row taps only move
 * selectedLanguage and the check marks. The confirm button writes the preference.
 * onConfigurationChange reacts to that key by applying the locale, pushing the new language to the
 * server when a user is present, and going back to the home screen. The listener is removed again
 * in onDestroy.
 */
package com.priretec.chat.module.mine.edit;

import androidx.collection.ArrayMap;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.z_2;
import androidx.databinding.DataBindingUtil;

import app.analytics.EventReporter;

import rxutil.RxUtils;
import io.reactivex.internal.functions.Functions;

import co.chatsdk.core.dao.User;

import com.priretec.chat.R;
import com.priretec.chat.base.MiVideoChatActivity;
import com.priretec.chat.module.api.ApiHelper;
import com.priretec.chat.module.home.HomeActivity;
import com.priretec.chat.utility.LocaleSetter;

import prefs.PreferenceStore;

import app.databinding.LanguageEditBinding;
import app.databinding.LanguageItemBinding;


import app.profile.setup.ErrorLogger;
import app.profile.setup.NoOpAction;

import tasks.DelayedRunnable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public class MiLanguageEditActivity extends MiVideoChatActivity<LanguageEditBinding> implements PreferenceStore.ConfigChangeListener {
    public static final int REQUEST_CODE = 0;
    /**
     * Code that was saved when the screen opened. Confirm is enabled only while selectedLanguage
     * differs from it.
     */
    public String originalLanguage;
    public String selectedLanguage;
    /**
     * One binding per row, in the order the rows were added. updateCheckedState walks it to keep
     * the check marks in step with selectedLanguage.
     */
    public ArrayList<LanguageItemBinding> optionViews;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MiLanguageEditActivity.class));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_language_edit;
    }

    /**
     * The row is inflated unattached (attachToParent is false) and then appended, so rows appear
     * in call order. The language code is kept as the root view's tag, and both the click handler
     * and updateCheckedState compare against that tag.
     */
    public final void addLanguageOption(String language, String name) {
        LanguageItemBinding languageOption = (LanguageItemBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_spot_language_item, ((LanguageEditBinding) this.binding).optionList, false);
        this.optionViews.add(languageOption);
        languageOption.label.setText(name);
        View root = languageOption.getRoot();
        root.setTag(language);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String str = (String) view.getTag();
                MiLanguageEditActivity.this.selectedLanguage = str;
                ((LanguageEditBinding) MiLanguageEditActivity.this.binding).toolbar.setConfirmEnabled(!MiLanguageEditActivity.this.selectedLanguage.equals(MiLanguageEditActivity.this.originalLanguage));
                MiLanguageEditActivity.this.updateCheckedState();
            }
        });
        ((LanguageEditBinding) this.binding).optionList.addView(root);
    }

    /**
     * Checks every row whose tag equals selectedLanguage and gives its label the highlight color;
     * all other rows get the darker color. selectedLanguage must be non-null here, and init
     * guarantees this by reading the preference with a "" default before the first call.
     */
    public final void updateCheckedState() {
        Iterator<LanguageItemBinding> iter = this.optionViews.iterator();
        while (iter.hasNext()) {
            LanguageItemBinding option = iter.next();
            boolean isSelected = this.selectedLanguage.equals(option.getRoot().getTag());
            option.checkBox.setChecked(isSelected);
            int textColor = getResources().getColor(isSelected ? R.color.mi_text_color_red_highlight : R.color.mi_text_color_red_darken);
            option.label.setTextColor(textColor);
        }
    }

    @Override
    public final void init() {
        this.optionViews = new ArrayList<>();
        ((LanguageEditBinding) this.binding).toolbar.setOnConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The locale switch itself happens in onConfigurationChange, which handles this
                // key. This handler only stores the value and reports it.
                PreferenceStore.getInstance().putString("user_locale", MiLanguageEditActivity.this.selectedLanguage);
                String selected = MiLanguageEditActivity.this.selectedLanguage;
                ArrayMap eventParams = EventReporter.buildBaseParams();
                // The auto row's empty code is reported as "system".
                eventParams.put("language", TextUtils.isEmpty(selected) ? "system" : selected);
                EventReporter.sendEvent("event_set_language_save", eventParams);
            }
        });
        ((LanguageEditBinding) this.binding).toolbar.setTbTitle(R.string.mi_rs_setting);
        // The auto row uses the empty code, which is also the preference default, so a user who
        // never chose a language sees this row checked.
        addLanguageOption("", getString(R.string.mi_set_language_auto));
        String[] configuredLanguages = getResources().getStringArray(R.array.mi_language_config);
        for (String pair : configuredLanguages) {
            // Each config entry is "code|name". For example, "en|English" gives code "en" and
            // label "English". An entry without a "|" has no parts[1] and throws.
            String[] parts = pair.split("\\|");
            addLanguageOption(parts[0], parts[1]);
        }
        // Read only after all rows exist so updateCheckedState can mark the saved one. A saved
        // code that matches no row leaves every row unchecked.
        this.selectedLanguage = PreferenceStore.getInstance().getString("user_locale", "");
        this.originalLanguage = this.selectedLanguage;
        updateCheckedState();
        PreferenceStore.getInstance().addListener(this);
    }

    @Override
    public final void onConfigurationChange(PreferenceStore.ChangeEvent<?> event) {
        // Changes to any other preference key are ignored.
        if (TextUtils.equals(event.key, "user_locale")) {
            LocaleSetter.getInstance().applyLocale();
            // Read after applyLocale, so the string sent to the server is taken from LocaleSetter
            // once the locale has been applied.
            String lang = LocaleSetter.getInstance().getLocale().toString();
            User user = z_2.s();
            if (user != null) {
                user.setLang(lang);
                // The update's result is discarded; only the error path does anything, through
                // ErrorLogger.
                RxUtils.subscribe(ApiHelper.updateUser(), Functions.emptyConsumer(), new ErrorLogger(), new NoOpAction());
            }
            HomeActivity.startClearTop(this);
            new Thread(new DelayedRunnable(2)).start();
            Locale.getDefault().getLanguage();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with addListener in init so the store does not keep a reference to this destroyed
        // activity.
        PreferenceStore.getInstance().removeListener(this);
    }
}
