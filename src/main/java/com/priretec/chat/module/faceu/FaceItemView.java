/*
 * Runs one match card for an anchor. Once anchor, faceViewModel and listener are set, start fills
 * the profile, logs the show, and starts the heart pulse and like guide loops. It then plays the
 * anchor's video, or starts the countdown at once in review mode or for a non-VIP user with no
 * cards left. The card ends when the countdown runs out, when the user skips, or when both sides
 * have liked and the like response has arrived, which leads to a video chat. Each end goes through
 * stop, which logs the result, sets isStopOutside so late callbacks return, and cancels timers,
 * loops and the player.
 */
package com.priretec.chat.module.faceu;

import io.reactivex.schedulers.Schedulers;
import androidx.collection.ArrayMap;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import region.CountryNameFormatter;

import chat.dispatch.FriendManager;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.e0_2;
import androidx.appcompat.app.z_2;
import androidx.databinding.DataBindingUtil;

import app.analytics.EventReporter;
import app.databinding.CountDownBaseBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.priretec.chat.MiApp;
import com.priretec.chat.R;
import com.priretec.chat.base.MiVideoChatActivity;
import com.priretec.chat.module.api.ApiTaskDispatcher;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.dialog.ReportDialogFragment;
import com.priretec.chat.module.faceu.player.ShowVideoWrapPlayer;
import com.priretec.chat.ui.widgets.drawable.RoundedImageView;
import com.priretec.chat.utility.AnimationColors;
import com.priretec.chat.utility.DensityUtils;
import com.priretec.chat.utility.ShowCallback;
import com.priretec.chat.utility.UIHelper;


import account.CoinWallet;
import session.UserSession;


import remoteconfig.ConfigActionFunction;

import java.util.HashSet;




import ui.match.MatchRemainingFragment;

import chat.manager.ChatManager;
import chat.manager.ThreadStore;

import sync.friends.FriendsJidRepository;

import toast.AppToast;

import prefs.PreferenceStore;

import android.app.ActivityOptions;

import pair.TransitionPair;

import playback.PlayListener;

import imaging.ImageTransformation;

public class FaceItemView extends FrameLayout {

    /**
     * The value passed to countDownView.setDuration; when that countdown ends, the card closes
     * with the reason "auto".
     */
    private static final int COUNT_DOWN = 12000;

    /**
     * Lower and upper bounds handed to ShowCallback.randomInt for the delay before the anchor's
     * like is shown.
     */
    private static final int ANCHOR_CLICK_MIN = 3000;

    private static final int ANCHOR_CLICK_MAX = 6000;

    /**
     * Has no methods of its own; the code casts it to FaceLayoutListener for onFinish,
     * startVideoChat, showVipDialog and gotoBilling, so any listener set here must be one.
     */
    public interface FaceItemListener {
    }

    public CountDownBaseBinding binding;

    public ShowVideoWrapPlayer player;

    public MatchRemainingFragment faceViewModel;

    public VCProto.MatchAnchorItem anchor;

    /**
     * Set from outside; in this class it is read only by stop, which reports it as is_valid.
     */
    public boolean isValid;

    /**
     * Becomes true on the video's first frame; stop then clears reason, so a card whose video
     * played logs no failure reason.
     */
    public boolean result;

    /**
     * Set by stop and never cleared here; the play, countdown, anchor lottie and like response
     * callbacks check it and return, so nothing acts on a card that has ended.
     */
    boolean isStopOutside;

    /**
     * Failure reason for the result event; the first non-empty value wins, because stopOutside and
     * stopAndFinish fill it only when it is empty.
     */
    public String reason;

    /**
     * Filled by ClickLikeCallback; bothLike waits for it and passes it on to startVideoChat.
     */
    VCProto.UserClickLikeResponse likeResponse;

    private FaceItemListener listener;

    /**
     * Main-thread handler that holds the pending anchor like; stop clears all of its callbacks so
     * the like never appears on a stopped card.
     */
    private Handler delayHandler = new Handler(Looper.getMainLooper());

    // 是否审核模式
    private boolean isForReview = UserSession.isReviewMode();

    // 用户点赞标识
    private boolean userLike;

    // 主播点赞标识
    boolean anchorLike;

    // 主播未点赞原因
    private String anchorNoLikeReason;

    /**
     * The running guide loop; its end listener restarts it until the user likes.
     */
    private AnimatorSet guideAnim;

    /**
     * Replaced by a new set on every pulse cycle, so it always refers to the cycle that is running
     * now.
     */
    private AnimatorSet heartScaleAnim;

    public HashSet<String> playedUrl;

    /**
     * Taken just before the video is played; the load time is measured from here.
     */
    public long loadStart;
    /**
     * Whole seconds since loadStart, rounded down, plus one: 0 ms gives 1 and 2500 ms gives 3; 0
     * means not measured yet.
     */
    public int loadDuration;

    public FaceItemView(Context context) {
        this(context, null);
    }

    public FaceItemView(Context context, AttributeSet attr) {
        super(context, attr);
        // Inflates the card layout and attaches it to this view; the click handlers are wired once
        // here for the card's life.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), 2131493238, this, true);

        binding.emptyArea.setOnClickListener(v -> onEmptyClick(v));
        binding.skipButton.setOnClickListener(v -> handleSkipClick(v));
        // The heart starts enabled only in review mode; otherwise the first video frame or the
        // out-of-cards branch enables it, so a video that fails to load leaves liking off.
        binding.heartImage.setEnabled(isForReview);
        binding.heartImage.setOnClickListener(v -> handleLikeClick(v));
        if (isForReview) {
            binding.hintView.setVisibility(INVISIBLE);
        }
    }

    public void setFaceViewModel(MatchRemainingFragment faceViewModel) {
        this.faceViewModel = faceViewModel;
    }

    public void setListener(FaceItemListener listener) {
        this.listener = listener;
    }

    public void setAnchor(VCProto.MatchAnchorItem anchor) {
        this.anchor = anchor;
    }

    public void setPlayedUrl(HashSet<String> playedUrl) {
        this.playedUrl = playedUrl;
    }

    /**
     * setAnchorInfo reads anchor, so setAnchor must come first; startPlay also reads faceViewModel
     * when VIP is enabled and the user is not a VIP.
     */
    public void start(ShowVideoWrapPlayer player) {
        setAnchorInfo();
        startPlay(player);
    }

    /**
     * Ends the card without calling onFinish; if no reason was set, load_leave is used, though
     * stop still clears it when the video played.
     */
    public void stopOutside() {
        logAnchorNoLike("leave");
        if (TextUtils.isEmpty(reason)) {
            reason = "load_leave";
        }
        stop();
    }

    /**
     * True only when an anchor is set, VIP is enabled and the anchor's superstar value is above
     * zero.
     */
    public boolean isAnchorVip() {
        return anchor != null && UserSession.isVipEnabled() && anchor.superstar > 0;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the heart and guide loops, which would otherwise keep restarting themselves;
        // after faceViewModel is dropped, stop reports a remaining count of 0.
        cancelAll();
        this.faceViewModel = null;
    }

    private void setAnchorInfo() {
        VCProto.MatchAnchorItem item = this.anchor;
        VCProto.VCard vCard = item.vcard;
        // With no vcard nothing is filled and the report button is left unwired.
        if (vCard == null) {
            return;
        }
        // Avatar loading errors are printed and skipped, so the text fields below are still
        // filled.
        try {
            z_2.Y(binding.avatarImage, UIHelper.getAnchorHeadUrl(item), R.drawable.default_avatar);

            final RoundedImageView view = binding.roundedAvatar;
            final String url = UIHelper.getAnchorHeadUrl(anchor);
            if (view != null && !TextUtils.isEmpty(url)) {
                RequestBuilder requestBuilder = Glide.with(view.getContext()).load(url);
                requestBuilder = (RequestBuilder) requestBuilder.placeholder(R.drawable.default_bg);
                requestBuilder = (RequestBuilder) requestBuilder.transform(new ImageTransformation(40, 5));
                requestBuilder.into(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!TextUtils.isEmpty(vCard.dateOfBirth)) {
            Integer age = UIHelper.getAge(vCard.dateOfBirth);
            binding.ageText.setText(String.valueOf(age));
            binding.ageText.setVisibility(VISIBLE);
        }

        if (!TextUtils.isEmpty(vCard.nickName)) {
            // Posted so it runs after layout, when ageText.getWidth() gives a real width for the
            // name cap.
            binding.nickNameText.post(() -> handleNickNameSet(vCard));
        }

        String countryName = CountryNameFormatter.getCountryName(vCard.countryCode);   // 国家码转国家名
        if (!TextUtils.isEmpty(countryName)) {
            binding.countryText.setText(countryName);
            binding.countryText.setVisibility(VISIBLE);
        }

        if (!TextUtils.isEmpty(vCard.about)) {
            binding.aboutText.setText(vCard.about);
            binding.aboutText.setVisibility(VISIBLE);
        }

        // Each call replaces the click listener with one bound to the current vcard.
        binding.reportButton.setOnClickListener(v -> handleReportClick(vCard, v));
    }

    private PlayListener initPlayListener() {
        return new PlayListener() {
            @Override
            public void onPlayStart() {
                // The card's time runs from the first frame, as in review mode without a video.
                if (isStopOutside) {
                    return;
                }
                result = true;
                // Load time is taken at the first frame, and liking becomes possible only from
                // here.
                loadDuration = (int) ((System.currentTimeMillis() - loadStart) / 1000) + 1;
                binding.shimmerView.stopShimmerAnimation();
                binding.heartImage.setEnabled(true);
                startCountDownAnim();
                // The anchor like delay also counts from the first frame, not from the start of
                // loading.
                anchorClickLike();
            }

            @Override
            public void onPlayError(String reason) {
                // A video that does not load still gets its countdown, so the card ends as "auto".
                if (isStopOutside) {
                    return;
                }
                binding.shimmerView.stopShimmerAnimation();
                // The heart stays disabled on this path, so a card whose video failed cannot be
                // liked before the countdown ends it.
                startCountDownAnim();
            }
        };
    }

    /**
     * Empty when there is no anchor or no vcard, so the like strings then carry an empty name.
     */
    private String getName() {
        if (anchor != null && anchor.vcard != null) {
            return anchor.vcard.nickName;
        }
        return "";
    }

    public final boolean isVip() {
        return CoinWallet.getInstance().isVip();
    }

    /**
     * 计数停止时，进入下一个卡片
     */
    public final void startCountDownAnim() {
        // Each call sets a new end listener; review and out-of-cards cards start the countdown at
        // once, and video cards start it on the first frame or on a load error.
        binding.countDownView
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Without this check, a countdown that ends after stop would also log an
                        // auto dislike and finish the card a second time.
                        if (isStopOutside) {
                            return;
                        }
                        EventReporter.logCardDislike(anchor.jid, "auto");
                        stopAndFinish("auto");
                    }
                });
        binding.countDownView.setDuration(COUNT_DOWN).start();
    }

    private void startGuideAnim() {
        // Users who have liked before get no guide; the text is cleared so handleAnchorLikeDelayed
        // adds only its own line.
        if (PreferenceStore.getInstance()
                .getBoolean("has_faceu_click_like")) {
            binding.guideText.setText("");
            return;
        }

        binding.guideText.setVisibility(VISIBLE);
        binding.guideContainer.setVisibility(VISIBLE);
        binding.guideIcon.setVisibility(VISIBLE);
        // One cycle raises the icon and text by 4 dp and brightens them from 0.7 to 1 alpha over
        // 400 ms, then lowers them back over 700 ms, 1100 ms in all.
        PropertyValuesHolder pvhY1 =
                PropertyValuesHolder.ofFloat("translationY", 0, DensityUtils.dpToPx(4.f));
        PropertyValuesHolder pvhA1 =
                PropertyValuesHolder.ofFloat("alpha", 0.7f, 1.f);


        PropertyValuesHolder pvhY2 =
                PropertyValuesHolder.ofFloat("translationY", DensityUtils.dpToPx(4.f), 0);
        PropertyValuesHolder pvhA2 =
                PropertyValuesHolder.ofFloat("alpha", 1.f, 0.7f);

        ObjectAnimator iconAnim1 =
                ObjectAnimator.ofPropertyValuesHolder(binding.guideIcon, pvhY1, pvhA1);

        ObjectAnimator textAnim1 =
                ObjectAnimator.ofPropertyValuesHolder(binding.guideText, pvhY1, pvhA1);

        ObjectAnimator iconAnim2 =
                ObjectAnimator.ofPropertyValuesHolder(binding.guideIcon, pvhY2, pvhA2);

        ObjectAnimator textAnim2 =
                ObjectAnimator.ofPropertyValuesHolder(binding.guideText, pvhY2, pvhA2);

        AnimatorSet riseSet = new AnimatorSet().setDuration(400);
        riseSet.playTogether(iconAnim1, textAnim1);
        AnimatorSet downSet = new AnimatorSet().setDuration(700);
        downSet.playTogether(iconAnim2, textAnim2);

        guideAnim = new AnimatorSet();
        guideAnim.playSequentially(riseSet, downSet);
        // Restarts after each cycle while userLike is false; userClickLike and stop also cancel
        // it.
        guideAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (!userLike) {
                    guideAnim.start();
                }
            }
        });
        guideAnim.start();
    }

    private void startHeartAnim() {
        // Pulses the heart, both lotties and the partner heart from scale 1 to 1.1 and back in 800
        // ms; the end listener builds a fresh set each cycle until the user likes.
        heartScaleAnim = new AnimatorSet();
        PropertyValuesHolder pvhX =
                PropertyValuesHolder.ofFloat("scaleX", 1f, 1.1f, 1f);

        PropertyValuesHolder pvhY =
                PropertyValuesHolder.ofFloat("scaleY", 1, 1.1f, 1f);

        ObjectAnimator heartAnim1 = ObjectAnimator.ofPropertyValuesHolder(binding.heartImage, pvhX, pvhY);

        ObjectAnimator heartAnim2 =
                ObjectAnimator.ofPropertyValuesHolder(binding.anchorLikeLottie, pvhX, pvhY);

        ObjectAnimator heartAnim3 =
                ObjectAnimator.ofPropertyValuesHolder(binding.userLikeLottie, pvhX, pvhY);

        ObjectAnimator heartAnim4 =
                ObjectAnimator.ofPropertyValuesHolder(binding.partnerHeart, pvhX, pvhY);

        heartScaleAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (!userLike) {
                    startHeartAnim();
                }
            }
        });
        heartScaleAnim.setDuration(800);
        heartScaleAnim.playTogether(heartAnim1, heartAnim2, heartAnim3, heartAnim4);
        heartScaleAnim.start();
    }

    private void startPlay(ShowVideoWrapPlayer player) {
        this.player = player;

        final String accountId = UserSession.getCurrentJid();
        String jid = anchor.jid;
        boolean is_like = anchor.isLikeUser;
        // Logs the card show with the anchor's like flag, then the video event.
        ArrayMap params = EventReporter.buildBaseParams();
        params.put("jid", accountId);
        params.put("target_jid", jid);
        params.put("is_like", is_like);
        EventReporter.sendEvent("event_oncam_card_show", params);
        ArrayMap videoParams = EventReporter.buildBaseParams();
        e0_2.h(videoParams, "jid", "target_jid", anchor.jid);
        EventReporter.sendEvent("event_oncam_card_video", videoParams);

        // Both loops start on every path, before the branch below.
        startHeartAnim();
        startGuideAnim();

        // Review mode plays no video, so the countdown and the anchor like start at once.
        if (isForReview) {
            startCountDownAnim();
            anchorClickLike();
        } else if (UserSession.isVipEnabled() && !isVip() && faceViewModel.getRemainingCount() <= 0) {
            if (listener != null) {
                FaceLayoutListener info = (FaceLayoutListener) listener;
                info.faceLayout.showVipDialog();
            }
            startCountDownAnim();
            anchorClickLike();
            binding.heartImage.setEnabled(true);
            binding.placeholderView.setVisibility(GONE);
            binding.vipButton.setVisibility(VISIBLE);
            binding.vipButton.setOnClickListener(v -> handleBillingClick(v));
        } else {
            // On the normal path, loading starts the shimmer and resets the timing; the countdown
            // waits for the PlayListener.
            binding.shimmerView.startShimmerAnimation();
            final String url = anchor.qcVideoUrl;
            loadStart = System.currentTimeMillis();
            loadDuration = 0;
            result = false;
            this.player.play(url, initPlayListener());
        }
    }

    private void stop() {
        // Filled here only when the first frame never arrived.
        if (loadDuration == 0) {
            loadDuration = (int) ((System.currentTimeMillis() - loadStart) / 1000) + 1;
        }
        // A card whose video played reports an empty reason, and a null reason is sent as empty.
        if (result || reason == null) {
            reason = "";
        }
        int remain;
        // faceViewModel is null after detach, so the remaining count is reported as 0.
        if (faceViewModel == null) {
            remain = 0;
        } else {
            remain = faceViewModel.getRemainingCount();
        }
        ArrayMap params = EventReporter.buildBaseParams();
        params.put("target_jid", anchor.jid);
        params.put("jid", UserSession.getCurrentJid());
        params.put("result", result);
        params.put("reason", reason);
        params.put("load_time", (long) loadDuration);
        params.put("surplus_count", remain);
        params.put("is_valid", isValid);
        EventReporter.sendEvent("event_oncam_card_video_result", params);
        // Set before the teardown below, so callbacks that arrive during or after it return early.
        isStopOutside = true;
        if (delayHandler != null) {
            delayHandler.removeCallbacksAndMessages(null);
        }

        if (player != null) {
            player.stop();
            player.hide();
        }

        cancelAll();
        binding.countDownView.stop();
        // Listeners come off before cancelAnimation, so cancelling cannot reach the handlers that
        // lead to bothLike or the like request.
        binding.anchorLikeLottie.removeAllAnimatorListeners();
        binding.userLikeLottie.removeAllAnimatorListeners();
        binding.anchorLikeLottie.cancelAnimation();
        binding.userLikeLottie.cancelAnimation();
        binding.anchorLikeLottie.setVisibility(GONE);
        binding.userLikeLottie.setVisibility(GONE);
        // Both buttons are disabled so a stopped card takes no more skips or likes.
        binding.skipButton.setEnabled(false);
        binding.heartImage.setEnabled(false);
    }

    /**
     * Logs a missing anchor like, keeps any earlier reason, stops, then tells the listener to move
     * on to the next card.
     */
    private void stopAndFinish(String reason) {
        logAnchorNoLike(reason);
        if (TextUtils.isEmpty(this.reason)) {
            this.reason = reason;
        }
        stop();
        if (listener != null) {
            ((FaceLayoutListener) listener).onFinish();
        }
    }

    /**
     * Stops first so the countdown and the pending anchor like cannot also end the card, then
     * fades the partner heart out over 200 ms before handing off.
     */
    private void stopAndVideoChat() {
        stop();
        PropertyValuesHolder pvhY =
                PropertyValuesHolder.ofFloat("alpha", 1, 0);
        ObjectAnimator hintAnim = ObjectAnimator.ofPropertyValuesHolder(binding.partnerHeart, pvhY);
        hintAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                binding.titleImage.setVisibility(VISIBLE);
                binding.titleText.setVisibility(VISIBLE);
                // anchor.vcard is read here without a null check.
                binding.titleText.setText(getContext().getString(R.string.title_faceu_preparing, anchor.vcard.nickName));
                MiVideoChatActivity activity = (MiVideoChatActivity) getContext();
                TransitionPair[] pairs = new TransitionPair[]{
                        new TransitionPair<>(binding.heartImage, "heart"),
                        new TransitionPair<>(binding.titleImage, "ivTitle"),
                        new TransitionPair<>(binding.titleText, "tvTitle"),
                };
                // Each TransitionPair becomes a View and name pair for the scene transition.
                Pair<View, String>[] tranArray = new Pair[pairs.length];
                for (int i = 0; i < pairs.length; ++i) {
                    tranArray[i] = Pair.create((View) pairs[i].view, (String) pairs[i].name);
                }
                ActivityOptions.makeSceneTransitionAnimation(activity, tranArray).toBundle();

                if (listener != null) {
                    // When the check through z_2.q() reports not authenticated, no chat starts; a
                    // network error toast shows and the card finishes instead.
                    if (!z_2.q().isAuthenticated()) {
                        Context context = MiApp.instance;
                        AppToast.makeText(Toast.LENGTH_SHORT, context, context.getString(R.string.base_network_error)).show();
                        ((FaceLayoutListener) listener).onFinish();
                    }else{
                        ((FaceLayoutListener) listener).startVideoChat(anchor, likeResponse);
                    }
                }
            }
        });
        hintAnim.setDuration(200).start();
    }

    /**
     * Does nothing; having a click listener makes the empty area clickable, so taps there are
     * consumed.
     */
    public static void onEmptyClick(View v) {
    }

    /** Fills the card's anchor fields again from its anchor item. */
    public static void refreshItem(FaceItemView view) {
        view.setAnchorInfo();
    }

    /** A click on the card's report button (app.banner.ActionClickListener type 3). */
    public static void onCardClick(FaceItemView view, VCProto.VCard vCard, View v) {
        view.handleReportClick(vCard, v);
    }

    /**
     * Reports nothing once the anchor has liked; otherwise logs a no-like show result for this
     * anchor.
     */
    private void logAnchorNoLike(String reason) {
        if (anchorLike) {
            return;
        }
        String s = reason;
        if (!anchor.isLikeUser) {
            // 主播不喜欢用户时，原因记为 dislike
            s = "dislike";
        }
        EventReporter.logCardLikeMeShowResult(anchor.jid, s, false);
    }

    private void handleSkipClick(View v) {
        // Logs a skip dislike, then finishes the card with reason "skip".
        EventReporter.logCardDislike(anchor.jid, "skip");
        stopAndFinish("skip");
    }

    private void handleLikeClick(View v) {
        userClickLike();
    }

    private void handleNickNameSet(VCProto.VCard vCard) {
        binding.nickNameText.setText(vCard.nickName);
        binding.nickNameText.setVisibility(VISIBLE);
        // Caps the name at half the screen, less 20 dp and the age text width. At 1080 px wide, 3x
        // density and a 60 px age text, that is 540 - 60 - 60 = 420 px.
        int maxWidth = DensityUtils.getScreenWidth() / 2 - DensityUtils.dpToPx(20.f) - binding.ageText.getWidth();
        binding.nickNameText.setMaxWidth(maxWidth);
    }

    /**
     * Runs from delayHandler. anchorLike is set before the lottie plays, so a like response that
     * arrives meanwhile can already pass bothLike.
     */
    private void handleAnchorLikeDelayed() {
        EventReporter.logCardLikeMeShowResult(anchor.jid, "", true);
        binding.countDownView.showRed();
        anchorLike = true;
        if (!userLike) {
            // Puts the anchor-like line above the current guide text, which keeps the guide or
            // user-like line below it.
            String s = binding.guideText.getText().toString().trim();
            String text = getResources().getString(R.string.anchor_click_like, getName());
            binding.guideText.setText(text + "\n" + s);
            binding.guideText.setVisibility(VISIBLE);
            binding.guideContainer.setVisibility(VISIBLE);
        }
        playLottieAnim(true, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // A card already stopped shows none of the anchor like results.
                if (isStopOutside) {
                    return;
                }
                binding.anchorLikeLottie.setVisibility(GONE);
                // Shows the both-like picture when the user already liked, and the anchor-only
                // picture otherwise.
                binding.heartImage.setImageResource(userLike ? R.drawable.heart_both_like : R.drawable.heart_a_like);
                if (userLike) {
                    binding.partnerHeart.setVisibility(VISIBLE);
                }
                bothLike();
            }
        });
    }

    private void handleReportClick(VCProto.VCard vCard, View view) {
        String jid = anchor.jid;
        String propName = "FaceU";
        // Opens the report dialog with this anchor's jid and the vcard avatar; the context must be
        // a MiVideoChatActivity.
        ReportDialogFragment.newInstance(jid, propName, vCard.avatarUrl)
                .show(((MiVideoChatActivity) getContext())
                        .getSupportFragmentManager(), "ReportFragment");
    }

    private void handleBillingClick(View v) {
        // Opens billing through the layout when the VIP button is tapped.
        if (listener != null) {
            ((FaceLayoutListener) listener).faceLayout.gotoBilling();
        }
    }

    public final void anchorClickLike() {
        // An anchor that does not like the user never shows a like, so the card ends by skip or
        // countdown and logs "dislike".
        if (!anchor.isLikeUser) {
            return;
        }

        // The random delay lies between ANCHOR_CLICK_MIN and ANCHOR_CLICK_MAX ms; stop removes it
        // if it has not run yet.
        delayHandler.postDelayed(() -> handleAnchorLikeDelayed(),
                ShowCallback.randomInt(ANCHOR_CLICK_MIN, ANCHOR_CLICK_MAX));
    }

    // ===============================================================================
    // 用户操作相关
    // ===============================================================================

    private void playLottieAnim(boolean anchor, Animator.AnimatorListener listener) {
        // Chooses the anchor or user lottie view, shows it, loads the matching raw animation and
        // adds the listener; stop removes these listeners again.
        LottieAnimationView view = anchor ? binding.anchorLikeLottie : binding.userLikeLottie;
        view.setVisibility(VISIBLE);
        int res = anchor ? R.raw.anchor_like_lottie : R.raw.user_like_lottie;
        view.setAnimation(res);
        view.addAnimatorListener(listener);
        view.playAnimation();
    }

    /**
     * 用户点赞以后的动画和切换
     */
    private void userClickLike() {
        // A second tap does nothing, so the like event and the request go out only once per card.
        if (userLike) {
            return;
        }
        String jid = anchor.jid;
        ArrayMap params = EventReporter.buildBaseParams();
        params.put("target_jid", jid);
        params.put("jid", UserSession.getCurrentJid());
        EventReporter.sendEvent("event_card_like_click", params);
        userLike = true;

        // Stops the pulse and guide loops now instead of letting each finish its current cycle.
        cancelAll();

        // Before the anchor likes, the guide shows the user-like line; after that, the anchor's
        // line stays.
        if (!anchorLike) {
            binding.guideText.setText(getResources().getString(R.string.base_click_like, getName()));
            binding.guideText.setVisibility(VISIBLE);
            binding.guideContainer.setVisibility(VISIBLE);
        }
        AnimationColors.animateView(binding.skipButton);
        // ClickLikeListener sends the like request when this lottie ends.
        playLottieAnim(false, new ClickLikeListener(this));
    }

    final void bothLike() {
        // Called from ClickLikeCallback and from the anchor lottie's end; the first call with all
        // three in place stops the card, and isStopOutside turns the other caller away.
        if (!userLike || !anchorLike || likeResponse == null) {
            return;
        }

        stopAndVideoChat();

        // 添加好友
        if (anchor != null && !TextUtils.isEmpty(anchor.jid)) {
            String jid = anchor.jid;
            if (!TextUtils.isEmpty(jid) && !UIHelper.isFriend(jid)) {
                UIHelper.addFriend(jid);
                FriendManager.getInstance().addFriend(jid, "other");
                FriendsJidRepository.getInstance().refresh();
                // The thread load and the ConfigActionFunction map run on the io scheduler; the
                // result reaches the main thread and goes to the two consumers as success and
                // error handlers.
                Single o = ThreadStore.loadThread(jid);
                Scheduler scheduler = Schedulers.io();
                Single observable = o.observeOn(scheduler);
                ConfigActionFunction action = new ConfigActionFunction(jid, 1);
                Single mObservable = observable.map(action).subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
                com.facebook.w_2 consumer = new com.facebook.w_2(16);
                ApiTaskDispatcher consumer2 = new ApiTaskDispatcher(15);
                mObservable.subscribe(new ConsumerSingleObserver<>(consumer, consumer2));
            }
        }
    }

    /**
     * Each helper skips a loop that never started and removes listeners before cancel, because
     * Animator.cancel also calls onAnimationEnd, which would otherwise restart the loop.
     */
    private void cancelAll() {
        cancelHeartScaleAnim();
        cancelGuideAnim();
    }

    private void cancelHeartScaleAnim() {
        if (heartScaleAnim != null) {
            heartScaleAnim.removeAllListeners();
            heartScaleAnim.cancel();
        }
    }

    private void cancelGuideAnim() {
        if (guideAnim != null) {
            guideAnim.removeAllListeners();
            guideAnim.cancel();
        }
    }

    /**
     * Shrinks the heart and the partner heart together to 0.7 scale over 300 ms; both keep that
     * scale afterwards.
     */
    private void scaleHeart() {
        PropertyValuesHolder pvhX =
                PropertyValuesHolder.ofFloat("scaleX", 1f, 0.7f);

        PropertyValuesHolder pvhY =
                PropertyValuesHolder.ofFloat("scaleY", 1, 0.7f);

        ObjectAnimator narrowAnim1 = ObjectAnimator.ofPropertyValuesHolder(binding.heartImage, pvhX, pvhY);

        ObjectAnimator narrowAnim4 =
                ObjectAnimator.ofPropertyValuesHolder(binding.partnerHeart, pvhX, pvhY);

        AnimatorSet narrowSet = new AnimatorSet();
        narrowSet.playTogether(narrowAnim1, narrowAnim4);
        narrowSet.setDuration(300).start();
    }
}
