/*
 * Shows a report dialog for one target user. newInstance stores the jid, source and avatar in the
 * arguments, and onCreateView reads them back, logs a show event and wires the views. The user
 * picks one of seven options, where only one radio button is checked at a time, and can type up to
 * 200 characters. Submitting sets submitting, disables the button and sends reportYou. For the
 * "video" source it first uploads the cached screenshot and attaches the result.
 * ReportSuccessAction and ReportErrorHandler read the public fields, clear submitting and dismiss,
 * and onDismiss disposes both the user load and the submit subscriptions.
 */
package com.priretec.chat.module.dialog;

import androidx.collection.ArrayMap;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.analytics.EventReporter;

import com.priretec.chat.MiApp;
import com.priretec.chat.R;
import com.priretec.chat.model.UserProfile;
import com.priretec.chat.module.api.ApiTaskDispatcher;
import com.priretec.chat.utility.BitmapCache;
import com.priretec.chat.utility.DensityUtils;
import com.priretec.chat.utility.UIHelper;

import java.util.ArrayList;

import app.videocall.BaseDialogFragment;


import rxutil.RxUtils;

import app.databinding.SettingsFormBinding;

public class ReportDialogFragment extends BaseDialogFragment {

    /**
     * Index into optionButtons that is checked when the dialog opens, so some option is always
     * selected before submit.
     */
    public static final int DEFAULT_OPTION = 0;

    /**
     * Holds ScreenshotItem objects and is created only for the "video" source. A non-null list
     * switches submit to the upload path.
     */
    public ArrayList screenshots;

    /**
     * 被举报对象
     */
    public String targetJid;
    public String source;
    public String avatar;

    public Disposable loadDisposable;
    public UserProfile userProfile;
    public SettingsFormBinding binding;

    /**
     * The values go into the argument Bundle rather than fields so they survive fragment
     * recreation; onCreateView copies them back into the fields.
     */
    public static ReportDialogFragment newInstance(String targetJid, String source, String avatar) {
        ReportDialogFragment fragment = new ReportDialogFragment();
        Bundle args = new Bundle();
        args.putString("target_jid", targetJid);
        args.putString("source", source);
        args.putString("avatar", avatar);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Called from onDismiss with the real dialog, or from dismissAllowingStateLoss with null when
     * no dialog exists.
     */
    public DialogInterface.OnDismissListener dismissListener;
    /**
     * Same order as optionButtons, so the result handlers log the label at getSelectedIndex.
     */
    public String[] optionLabels;

    @Override
    public final void dismissAllowingStateLoss() {
        // Notifies the listener with a null dialog only when no dialog exists; otherwise onDismiss
        // notifies it when the dialog closes.
        if (dismissListener != null && getDialog() == null) {
            dismissListener.onDismiss(null);
        }
        super.dismissAllowingStateLoss();
    }

    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        setupWindow();
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_report, container, false);

        optionLabels = new String[]{
                getString(R.string.report_option1),
                getString(R.string.report_option2),
                getString(R.string.report_option3),
                getString(R.string.report_option4),
                getString(R.string.report_option_other),
                getString(R.string.report_option6),
                getString(R.string.add_credits_guide)
        };

        // The fields and the show event depend on arguments. Without them targetJid and source
        // stay null.
        if (getArguments() != null) {
            targetJid = getArguments().getString("target_jid");
            source = getArguments().getString("source");
            avatar = getArguments().getString("avatar");
            ArrayMap params = EventReporter.buildBaseParams();
            params.put("source", source);
            params.put("target_jid", targetJid);
            EventReporter.sendEvent("event_report_dialog_show", params);
        }

        // With no avatar URL, the jid is mapped to a user in the background and UserLoadedConsumer
        // sets the avatar. The Disposable is kept so onDismiss can cancel the load.
        if (TextUtils.isEmpty(avatar)) {
            Observable jidSource = Observable.just(targetJid);
            loadDisposable = RxUtils.subscribe(jidSource.map(new JidToUserFunction()),
                    new UserLoadedConsumer(this), new ApiTaskDispatcher(13));
        } else {
            androidx.appcompat.app.z_2.R(binding.avatarImage, avatar);
        }

        // Only a video report carries a screenshot, taken from the bitmap cache under
        // "video_screenshot".
        if (TextUtils.equals("video", source)) {
            screenshots = new ArrayList<>();
            screenshots.add(new ScreenshotItem(BitmapCache.getInstance().get("video_screenshot")));
        }

        // Collects submit subscriptions so onDismiss can cancel any that are still pending.
        disposables = new CompositeDisposable();

        // 设置detailText: the ID is the part of the jid between '_' and '@'
        String userId = "";
        // Example: "abc_12345@host" gives start 4 and end 9, so the ID is "12345". A jid with no
        // '_', or with '@' before it, leaves the ID empty and shows "ID:".
        if (targetJid != null) {
            int start = targetJid.indexOf("_") + 1;
            int end = targetJid.indexOf("@");
            if (start > 0 && end > start) {
                userId = targetJid.substring(start, end);
            }
        }
        binding.detailText.setText("ID:" + userId);

        // The dialog is not cancelable, so this title tap is the user's own way to close it.
        binding.titleText.setOnClickListener(v -> {
            EventReporter.logRawEvent("event_report_dialog_close");
            dismissAllowingStateLoss();
        });

        // submitting gates the result handlers, and disabling the button blocks a second
        // submission while one is in flight.
        binding.hintLabel.setOnClickListener(v -> {
            this.submitting = true;
            binding.hintLabel.setEnabled(false);
            final String content = binding.inputField.getText().toString().trim();
            Completable service = androidx.appcompat.app.z_2.J().reportYou(targetJid, getSelectedIndex(), content, null);
            // Each screenshot is uploaded through ScreenshotUploadFunction, and the results are
            // collected into one list. ReportSubmitFunction then builds the reportYou call with
            // the screenshots JSON, which replaces the plain call built above.
            if (screenshots != null) {
                Observable uploads = Observable.fromIterable(screenshots).flatMap(new ScreenshotUploadFunction());
                service = uploads.toList().flatMapCompletable(new ReportSubmitFunction(this, content));
            }
            Disposable subscription = RxUtils.subscribeCompletable(service,
                    new ReportSuccessAction(this),
                    new ReportErrorHandler(this));
            disposables.add(subscription);
        });

        // optionButtons, optionLayouts and optionLabels are parallel arrays: index i refers to the
        // same option in each.
        optionButtons = new RadioButton[]{
                binding.radioOption1,
                binding.radioOption2,
                binding.radioOption3,
                binding.radioOption4,
                binding.radioOption5,
                binding.radioOption6,
                binding.radioOption7
        };

        optionLayouts = new LinearLayout[]{
                binding.optionRow1,
                binding.optionRow2,
                binding.optionRow3,
                binding.optionRow4,
                binding.optionRow5,
                binding.optionRow6,
                binding.optionRow7
        };

        // Tapping anywhere on row i selects button i. The index copy is final so each lambda
        // captures its own value.
        for (int i = 0; i < optionLayouts.length; i++) {
            final int index = i;
            optionLayouts[i].setOnClickListener(v -> selectOption(index));
        }

        selectOption(DEFAULT_OPTION);

        // Caps the report text at 200 characters.
        binding.inputField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        binding.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length, for example 12 after typing twelve characters, through
                // the sentence_max_bracket format.
                binding.summaryText.setText(String.format(getString(R.string.sentence_max_bracket), s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Back presses and outside touches do not close the dialog, so it closes only through the
        // title tap or the result handlers.
        setCancelable(false);
        // The banner and hint are optional. footerText is revealed when either the banner or the
        // hint is present.
        if (!TextUtils.isEmpty(imageUrl)) {
            binding.footerText.setVisibility(View.VISIBLE);
            binding.bannerImage.setVisibility(View.VISIBLE);
            androidx.appcompat.app.z_2.R(binding.bannerImage, imageUrl);
        }
        if (!TextUtils.isEmpty(detailText)) {
            binding.footerText.setVisibility(View.VISIBLE);
            binding.hintText.setVisibility(View.VISIBLE);
            binding.hintText.setText(detailText);
        }
        return binding.getRoot();
    }

    /**
     * True from the submit tap until a success or error handler runs. Both handlers do nothing
     * while it is false.
     */
    public boolean submitting;
    public LinearLayout[] optionLayouts;
    public CompositeDisposable disposables;
    public RadioButton[] optionButtons;
    public String imageUrl;
    public String detailText;

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The listener is told before the subscriptions are disposed and before the base class
        // dismisses.
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
        disposables.dispose();
        UIHelper.dispose(loadDisposable);
        super.onDismiss(dialog);
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // The width leaves 36dp on each side. For example, a 1080px screen at 3x density gives
            // 1080 - 2×108 = 864px. The height -2 is WRAP_CONTENT.
            int screenWidth = UIHelper.getScreenWidth(MiApp.instance) - DensityUtils.dpToPx(36) * 2;
            dialog.getWindow().setLayout(screenWidth, -2);
        }
        // For a video report the dim behind the dialog is removed, so the video underneath stays
        // fully visible.
        if (TextUtils.equals("video", source)) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = 0.0f;
            window.setAttributes(params);
        }
    }

    /**
     * Out-of-range indexes are ignored. Otherwise every button is cleared and one is checked, so
     * at most one is ever selected.
     */
    public final void selectOption(int index) {
        if (index >= 0 && index < optionButtons.length) {
            for (RadioButton option : optionButtons) {
                option.setChecked(false);
            }
            optionButtons[index].setChecked(true);
        }
    }

    /**
     * Returns the first checked button, or -1 when none is checked.
     */
    public final int getSelectedIndex() {
        for (int i = 0; i < optionButtons.length; i++) {
            if (optionButtons[i].isChecked()) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        // The dialog is shown only when no fragment with this tag is already attached, which
        // prevents duplicate dialogs.
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment == null) {
            super.show(manager, tag);
        }
    }

    public final class ScreenshotItem {

        public ScreenshotItem(Bitmap screenshot) {
            this.screenshot = screenshot;
        }

        /**
         * Being transient, the Bitmap is skipped by Gson, so the JSON built in
         * ReportSubmitFunction holds only data.
         */
        public final transient Bitmap screenshot;

        /** The screenshot as Base64 JPEG text, set by ReportSubmitFunction; sent with the report. */
        public String data;

    }
}
