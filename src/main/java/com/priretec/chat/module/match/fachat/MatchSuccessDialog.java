/*
 * Shows a full-screen, non-cancelable card for a successful match and reports the user's choice
 * through MatchSuccessListener. The card is filled from the card response, site text and jid
 * passed in the arguments. onCreateView builds the view, starts the entry animation, may start a
 * muted looping video, and posts a timeout on the handler. The accept tap, the close tap and the
 * timeout each call the listener and then dismiss. onDestroyView cancels the pending timeout, logs
 * a close event with the elapsed time and closeReason, and releases the player. The listener must
 * be set before the view is created, because the taps and the timeout call it without a null
 * check.
 */
package com.priretec.chat.module.match.fachat;

import androidx.collection.ArrayMap;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.z_2;

import app.analytics.EventReporter;
import app.databinding.VideoMessageBinding;
import app.videocall.BaseDialogFragment;

import com.priretec.chat.R;
import com.priretec.chat.model.UserProfile;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.api.protocol.nano.VeegoProto;
import com.priretec.chat.ui.widgets.video.VideoPlayerView;
import com.priretec.chat.utility.DateUtils;

import region.CountryNameFormatter;
import com.priretec.chat.utility.UIHelper;
import session.UserSession;

public class MatchSuccessDialog extends BaseDialogFragment implements VideoPlayerView.OnPreparedListener, VideoPlayerView.OnCompletionListener {
    public static final int DEFAULT_VALUE = 0;

    public VideoMessageBinding binding;

    public VeegoProto.AnchorCardInfoResponse cardInfo;

    /**
     * Comes from the card's like info and stays null when that info is missing. It drives the
     * anchor checks below and is reported as target_jid in the close event.
     */
    public String targetJid;

    public MatchSuccessListener callback;

    /**
     * Elapsed-realtime stamp taken in onCreateView. onDestroyView subtracts it to report how long
     * the dialog was shown, in milliseconds.
     */
    public long startTime;
    /**
     * In this class only the timeout runnable sets this, before it dismisses. The close event
     * sends it as its reason.
     */
    public String closeReason;
    /**
     * Becomes true only once a video URL has been handed to the player. The lifecycle methods
     * check it before touching the player.
     */
    public boolean hasVideo;
    /**
     * Read from the "EXTRA_JID" argument. The accept and close click events report it as
     * target_jid, separately from targetJid.
     */
    public String extraJid;

    public ValueAnimator animator;

    /**
     * Holds the pending timeout. onDestroyView clears it so the timeout cannot fire after the view
     * has been torn down.
     */
    public final Handler handler = new Handler();

    public interface MatchSuccessListener {
        void onAccept();

        void onNext();

        void onCancel();

        void onTimeout();
    }

    public MatchSuccessDialog() {
    }

    /**
     * Styles the dialog window. onCreateView calls it before returning the view, which matters
     * because requestFeature must run before the window's content is set.
     */
    @Override
    public final void setupWindow() {
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_chat_guide_dialog));
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setWindowAnimations(R.style.AnimateDialogDefault);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        startTime = SystemClock.elapsedRealtime();
        setupWindow();

        binding = (VideoMessageBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.video_message, null, false);
        // Posting defers the animation until the root view is attached and able to run it.
        binding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                binding.lottieView.playAnimation();
            }
        });
        if (getArguments() != null) {
            cardInfo = getArguments().getParcelable("extra_data");
            String site = getArguments().getString("extra_site");
            extraJid = getArguments().getString("EXTRA_JID");
            // The site string is shown in timeText only when it is non-empty. Otherwise timeText
            // keeps the visibility from its layout.
            if (!TextUtils.isEmpty(site)) {
                binding.timeText.setVisibility(View.VISIBLE);
                binding.timeText.setText(site);
            }

            if (cardInfo != null) {
                if (cardInfo.likeNumInfo != null) {
                    targetJid = cardInfo.likeNumInfo.jid;
                    binding.statusText.setText(String.valueOf(cardInfo.likeNumInfo.likeNum));
                }

                if (cardInfo.vCard != null) {
                    binding.hintText.setText(cardInfo.vCard.nickName);
                    // Gender 2 picks the male background with the female filter icon. Any other
                    // value picks the female background with the male filter icon.
                    if (cardInfo.vCard.gender == 2) {
                        binding.contentLayout.setBackgroundResource(R.drawable.bg_message_video_male);
                        binding.moreIcon.setImageResource(R.drawable.shape_filter_female);
                    } else {
                        binding.contentLayout.setBackgroundResource(R.drawable.bg_message_video_female);
                        binding.moreIcon.setImageResource(R.drawable.shape_filter_male);
                    }
                    // For a target that is not an anchor, the avatar URL is replaced with the
                    // session's default avatar for its gender and jid. The two calls below then
                    // receive that default instead of the server URL.
                    if (!UIHelper.isAnchor(targetJid)) {
                        cardInfo.vCard.avatarUrl = UserSession.getDefaultAvatarUrl(cardInfo.vCard.gender, targetJid);
                        z_2.W(binding.avatarImage, cardInfo.vCard.avatarUrl);
                    }
                    z_2.U(binding.playIcon, cardInfo.vCard.avatarUrl);
                    z_2.R(binding.coverImage, cardInfo.vCard.avatarUrl);

                    String dateOfBirth = cardInfo.vCard.dateOfBirth;
                    // Any failure while parsing the birthday or computing the age shows the secret
                    // string instead of a number. That includes a missing session main info, whose
                    // serverTime read throws inside this try.
                    try {
                        int age = DateUtils.getAge(UserSession.getInstance().mainInfo.serverTime,
                                UserProfile.Birthday.parseFormatedString(dateOfBirth));
                        String ageStr = String.valueOf(age);
                        if (!TextUtils.isEmpty(ageStr)) {
                            binding.countText.setText(ageStr);
                        } else {
                            binding.countText.setText(R.string.str_secret);
                        }
                    } catch (Exception e) {
                        binding.countText.setText(R.string.str_secret);
                    }
                    String name = CountryNameFormatter.getCountryName(cardInfo.vCard.countryCode);
                    binding.nameText.setText(name);
                }
                // Media is used only for anchors. A mediaType of 1 with a non-empty URL starts the
                // video; an empty URL, or any other type, hands the URL to the avatar image
                // instead.
                if (cardInfo.anchorCardInfoMedia != null && UIHelper.isAnchor(targetJid)) {
                    if (cardInfo.anchorCardInfoMedia.mediaType == 1) {
                        String url = cardInfo.anchorCardInfoMedia.url;
                        if (!TextUtils.isEmpty(url)) {
                            hasVideo = true;
                            // The listeners are registered before prepare and start, so the
                            // prepared callback that posts HideViewsTask is in place when
                            // preparation finishes.
                            binding.videoView.initPlayer();
                            binding.videoView.setMute(true);
                            binding.videoView.setOnPreparedListener(this);
                            binding.videoView.setOnCompletionListener(this);
                            binding.videoView.setLooping(true);
                            binding.videoView.prepare(url);
                            binding.videoView.start();
                        } else {
                            z_2.W(binding.avatarImage,
                                    cardInfo.anchorCardInfoMedia.url);
                        }
                    } else {
                        z_2.W(binding.avatarImage,
                                cardInfo.anchorCardInfoMedia.url);
                    }
                }
                androidx.activity.result.c_2.m("target_jid", targetJid, "event_matching_success_dialog_show");
            }

            // Accept path: the listener runs first, then the click is logged with the session id
            // and extraJid, and then the dialog dismisses with state loss allowed.
            binding.captionText.setOnClickListener((v) -> {
                callback.onAccept();

                String conversationId = UserSession.getSessionId();
                ArrayMap params1 = EventReporter.buildBaseParams();
                params1.put("conversation", conversationId);
                params1.put("target_jid", extraJid);
                EventReporter.sendEvent("event_matching_success_dialog_chat_click", params1);

                dismissAllowingStateLoss();
            });
            binding.titleText.setOnClickListener((v) -> {
                callback.onCancel();

                String conversationId = UserSession.getSessionId();
                ArrayMap params1 = EventReporter.buildBaseParams();
                params1.put("conversation", conversationId);
                params1.put("target_jid", extraJid);
                EventReporter.sendEvent("event_matching_success_dialog_close_click", params1);

                dismissAllowingStateLoss();
            });
            binding.closeIcon.setOnClickListener(new SkipOrReportClickListener(this, 0));
            binding.badgeImage.setOnClickListener(new SkipOrBlockClickListener(this, 0));
        }
        // The timeout defaults to 10000 ms. When the main info carries match info, matchTimeOut is
        // read as seconds, so 15 gives 15000 ms and 0 makes the timeout run almost at once.
        final VCProto.MainInfoResponse info = UserSession.getInstance().mainInfo;
        long period = 10000;
        if (info != null && info.matchInfo != null) {
            period = info.matchInfo.matchTimeOut * 1000;
        }

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The reason is set before dismissing so that onDestroyView, which runs after this
                // dismissal, can report it.
                closeReason = "event_matching_success_dialog_timeout";
                callback.onTimeout();

                dismissAllowingStateLoss();
            }
        }, period);

        // Back presses and outside touches do not close the dialog, which leaves only the buttons
        // and the timeout.
        setCancelable(false);

        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        // Removing the callbacks first stops a pending timeout from calling the listener or
        // dismissing again once teardown has begun.
        handler.removeCallbacksAndMessages(null);

        // The close event is sent before super.onDestroyView. Duration is in milliseconds since
        // onCreateView, and reason stays null unless something set it, such as the timeout.
        long time = (SystemClock.elapsedRealtime() - startTime);
        String jid = targetJid;
        String reason = closeReason;
        ArrayMap params = EventReporter.buildBaseParams();
        params.put("target_jid", jid);
        params.put("duration", time);
        params.put("reason", reason);
        EventReporter.sendEvent("event_matching_success_dialog_close", params);

        super.onDestroyView();

        // The player is stopped and released only when a video was started, and its listeners are
        // cleared afterwards.
        if (binding != null) {
            binding.lottieView.cancelAnimation();
            if (hasVideo) {
                binding.videoView.stopPlayback();
                binding.videoView.release();
                binding.videoView.setOnPreparedListener(null);
                binding.videoView.setOnCompletionListener(null);
            }
        }

        if (animator != null) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.end();
            animator = null;
        }
    }

    @Override
    public final void onPrepared(VideoPlayerView videoView) {
        // Posts HideViewsTask 200 ms after the video is ready, but only while the binding exists
        // and a video was started.
        if (binding != null && hasVideo) {
            binding.getRoot().postDelayed(new HideViewsTask(this, 0), 200);
        }
    }

    @Override
    public final void onCompletion(VideoPlayerView videoView) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback follows the fragment's resume and pause, and only for a video started in
        // onCreateView.
        if (hasVideo) {
            binding.videoView.resume();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (hasVideo) {
            binding.videoView.pause();
        }
    }

    @Override
    public final void onStart() {
        // Window settings are applied in onStart, once the dialog's window exists. A dim of 0
        // leaves the content behind undimmed, and MATCH_PARENT makes the dialog fill the screen.
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setDimAmount(0);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }

    }
}
