/*
 * Runs a camera-backed matching screen. Once camera permission is confirmed, it requests anchors
 * and plays an intro animation. The intro's end calls startMatching, which acts only when both
 * cameraReady and introFinished are true; it then schedules the camera start and adds the anchors
 * to the face layout. A main-looper Handler carries three messages: the delayed camera start, and
 * showing or hiding the face indicator, which frame-processing callbacks post. Preview frames go
 * from the CameraView callback into a lazily created CameraFrameProcessor guarded by frameLock.
 * onResume schedules the camera start; onPause cancels it, stops and detaches the camera and
 * clears the window flags that applyCameraWindowFlags sets.
 */
package com.priretec.chat.module.faceu;

import pub.devrel.easypermissions.EasyPermissions;
import session.AccountInfoListener;
import account.CoinWallet;
import session.UserSession;

import app.analytics.EventReporter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.widget.w0_2;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import capture.CameraFrameProcessor;

import app.ui.callback.ViewClickHandler;

import android.util.Size;
import com.priretec.chat.MiApp;
import com.priretec.chat.R;
import com.priretec.chat.module.api.ApiErrorHandler;
import com.priretec.chat.module.api.ApiProvider;
import com.priretec.chat.module.api.protocol.nano.VCProto;
import com.priretec.chat.module.home.HomeActivity;
import com.priretec.chat.ui.widgets.camera.CameraView;
import com.priretec.chat.ui.widgets.camera.base.AspectRatio;
import com.priretec.chat.utility.AnimationColors;
import com.priretec.chat.utility.DensityUtils;
import com.priretec.chat.utility.UIHelper;

import app.databinding.VideoItemBinding;

import detector.FrameProcessor;

import app.bootstrap.CallbackDispatcher2;

import drawable.GlowColorUpdateListener;
import drawable.GlowDrawable;

import face.FaceInfo;

import ui.match.FaceuRunnable;
import ui.match.MatchRemainingFragment;
import ui.match.MatchResultObserver;
import ui.match.NoOpClickListener;

import frame.FrameListener;
import frame.FrameResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;


import processing.ProcessorListener;

import rxutil.RxUtils;

public class FaceuFragment2 extends BaseFragment<VideoItemBinding> implements EasyPermissions.PermissionCallbacks, AccountInfoListener, Handler.Callback, FrameListener {
    public static final int ZERO_TAG = 0;
    /**
     * Message codes read by handleMessage. onPause removes the camera-start message, while
     * onDestroyView removes the two glow messages.
     */
    private static final int MESSAGE_START_CAMERA = 10006;
    private static final int MESSAGE_START_GLOWLIGHT = 10007;
    private static final int MESSAGE_STOP_GLOWLIGHT = 10008;
    /**
     * Built on demand by createCameraView. onDestroyView removes cameraCallback from it before
     * setting it to null.
     */
    public CameraView cameraView;
    public MatchRemainingFragment viewModel;
    public Handler handler;
    /**
     * Cleared by checkCameraPermission before a new anchor request, and handed to
     * faceLayout.addAnchors in startMatching.
     */
    public List<VCProto.MatchAnchorItem> matchAnchors;
    /**
     * cameraReady and introFinished are both reset in checkCameraPermission, and startMatching
     * proceeds only once both are true again.
     */
    public boolean cameraReady;
    public boolean introFinished;
    public boolean showGuide;
    public boolean faceSdkEnabled;
    /**
     * Set in onActivityResult for request code 372 and consumed by the next onResume, which then
     * skips onHomeTabSwitched once.
     */
    public boolean returnedFromChat;
    public GlowDrawable glowDrawable;
    /**
     * True between onCameraOpened and onCameraClosed.
     */
    public final AtomicBoolean capturing = new AtomicBoolean(false);

    //** Face Intelligence
    public volatile FrameProcessor frameProcessor;
    /**
     * Guards creation of frameProcessor in onFrameAvailable and its teardown in onCameraClosed.
     * The volatile field lets the unlocked null check see writes made under this lock.
     */
    public final Object frameLock = new Object();

    /**
     * Added to the camera in createCameraView and removed in onDestroyView.
     */
    public final CameraView.Callback cameraCallback = new CameraView.Callback() {
        @Override
        public final void onCameraOpened() {
            AnimationColors.fadeVisibility(binding.cameraMask, true);
            capturing.set(true);
        }

        @Override
        public final void onCameraClosed() {
            AnimationColors.fadeVisibility(binding.cameraMask, false);
            capturing.set(false);
            // Teardown holds the same lock as creation, so a frame arriving mid-close cannot
            // install a processor that is then lost. After close, the next frame builds a fresh
            // processor.
            synchronized (frameLock) {
                if (frameProcessor != null) {
                    ((CameraFrameProcessor) frameProcessor).stop();
                }
                frameProcessor = null;
            }
        }

        @Override
        public final void onFrameAvailable(int width, int height, int format, byte[] data) {
            // Double-checked creation: the unlocked check is the fast path for every later frame.
            // The locked re-check means that if two frames race past the first check, only the
            // first one to take the lock creates the processor.
            if (FaceuFragment2.this.frameProcessor == null) {
                synchronized (FaceuFragment2.this.frameLock) {
                    if (FaceuFragment2.this.frameProcessor == null) {
                        FaceuFragment2.this.frameProcessor = new CameraFrameProcessor();
                        ((CameraFrameProcessor) FaceuFragment2.this.frameProcessor).setListener(new ProcessorListener(FaceuFragment2.this));
                        // Attach the preview size and format; start a capture that was requested before attaching
                        CameraFrameProcessor attached = (CameraFrameProcessor) FaceuFragment2.this.frameProcessor;
                        // The first frame's width, height and format become the processor's
                        // preview settings. Later frames with other sizes do not update them.
                        attached.previewSize = new Size(width, height);
                        attached.previewFormat = format;
                        // A start that was flagged earlier through pendingStart runs now and
                        // clears the flag.
                        if (attached.pendingStart) {
                            attached.pendingStart = false;
                            try {
                                attached.startCapture();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        CameraFrameProcessor processor = (CameraFrameProcessor) FaceuFragment2.this.frameProcessor;
                        if (processor.previewSize == null) {
                            processor.pendingStart = true;
                            throw new IllegalStateException("attach must be called before startCapture");
                        }
                        // An IOException from startCapture is printed and swallowed. Frames are
                        // still passed to the processor below.
                        try {
                            processor.startCapture();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // The volatile field is read once into a local, so onCameraClosed setting it to null
            // between the check and the call cannot cause a NullPointerException.
            FrameProcessor current = FaceuFragment2.this.frameProcessor;
            if (current != null) {
                ((CameraFrameProcessor) current).onPreviewFrame(data, null);
            }
        }

        @Override
        public final void onCameraIdle() {
        }
    };

    @Override
    public final int getLayoutId() {
        return R.layout.video_item;
    }

    @Override
    public final void initViews() {
        // Bound to the main looper with this fragment as its callback. handleMessage therefore
        // runs on the UI thread whichever thread sends the message.
        handler = new Handler(Looper.getMainLooper(), this);
        // Read once here. It decides whether the camera UI is hidden, whether the account listener
        // is registered, and whether handleMessage starts the camera.
        faceSdkEnabled = UserSession.isFaceSdkEnabled();
        viewModel = new ViewModelProvider(this).get(MatchRemainingFragment.class);
        viewModel.compositeDisposable = getCompositeDisposable();
        viewModel.matchResult.observe(this, new MatchResultObserver(this, 0));
        MatchRemainingFragment viewModel = this.viewModel;
        // Requests the remaining card-video count. The subscription goes into the composite
        // disposable that the view model shares with the fragment.
        viewModel.compositeDisposable.add(RxUtils.subscribe(ApiProvider.requestCardVideoRemaining(), new CallbackDispatcher2(viewModel, 16), new ApiErrorHandler(null, 14)));
        binding.faceLayout.setFaceViewModel(this.viewModel);
        binding.matchButton.setOnClickListener(new ViewClickHandler(this, 5));
        binding.videoPlayer.post(new w0_2(this, 13));
        binding.faceLayout.setPlayer(binding.videoPlayer);
        binding.faceLayout.setListener(new FaceLayout.Listener() {
            @Override
            public void onFaceAction() {
                ViewDataBinding binding = FaceuFragment2.this.binding;
                if (binding != null) {
                    // With a remaining count above zero, a fresh glow animation is shown. At zero
                    // or below, the recharge view is shown instead.
                    if (FaceuFragment2.this.viewModel.getRemainingCount() > 0) {
                        // The previous animator is cancelled and stripped of listeners before it
                        // is replaced, so it stops pushing colors into a drawable that is no
                        // longer displayed.
                        GlowDrawable previous = FaceuFragment2.this.glowDrawable;
                        if (previous != null) {
                            ValueAnimator running = previous.animator;
                            if (running != null) {
                                running.cancel();
                                previous.animator.removeAllUpdateListeners();
                                previous.animator.removeAllListeners();
                                previous.animator = null;
                            }
                            FaceuFragment2.this.glowDrawable = null;
                        }
                        FaceuFragment2.this.glowDrawable = new GlowDrawable();
                        FaceuFragment2.this.binding.cardLayout.glowContainer.setVisibility(View.VISIBLE);
                        FaceuFragment2.this.binding.cardLayout.glowImage.setImageDrawable(FaceuFragment2.this.glowDrawable);
                        GlowDrawable glow = FaceuFragment2.this.glowDrawable;
                        if (glow.animator == null) {
                            // Endless cycle between the two glow colors
                            int[] colors = {MiApp.instance.getResources().getColor(2131100259),
                                    MiApp.instance.getResources().getColor(2131100260)};
                            ArgbEvaluator evaluator = new ArgbEvaluator();
                            // Runs from 0 to 2 over 3600 ms. A repeat count of -1 is
                            // ValueAnimator.INFINITE, so the animation loops until it is
                            // cancelled.
                            ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 2.0F).setDuration(3600L);
                            animator.setRepeatCount(-1);
                            animator.addUpdateListener(new GlowColorUpdateListener(glow, evaluator, colors));
                            glow.animator = animator;
                        }
                        // Starts the animator only if it is not both started and running, so a
                        // live animation is not restarted.
                        if (!glow.animator.isStarted() || !glow.animator.isRunning()) {
                            glow.animator.start();
                        }
                    } else {
                        ((VideoItemBinding) binding).rechargeView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Setting a click listener makes the loading root clickable, so taps on it are consumed
        // and do not reach the views underneath.
        binding.loadingLayout.getRoot().setOnClickListener(new NoOpClickListener(0));
        binding.loadingLayout.actionButton.setOnClickListener(new com.facebook.login.e_2(this, 9));
        // Everything below applies only when the fragment is hosted by HomeActivity.
        if (!(getActivity() instanceof HomeActivity)) {
            return;
        }

        // The face-SDK path hides the camera UI. The other path registers the account listener,
        // which onDestroyView removes under the same condition, and sets the initial entry
        // visibility.
        if (faceSdkEnabled) {
            binding.topBar.setVisibility(View.INVISIBLE);
            binding.cameraContainer.setVisibility(View.INVISIBLE);
            binding.cameraMask.setVisibility(View.INVISIBLE);
            binding.titleView.setVisibility(View.INVISIBLE);
            binding.infoView.setVisibility(View.INVISIBLE);
            binding.bottomBar.setVisibility(View.INVISIBLE);
            binding.cardLayout.cardEntry.setVisibility(View.GONE);
        } else {
            UserSession.getInstance().addAccountListener(this);
            updateVideoChatEntry();
        }

        // Swaps in mirrored guide images for right-to-left layouts.
        if (DensityUtils.isRtl()) {
            binding.backImage.setImageResource(R.drawable.video_guide_back_img_arb);
            binding.callImage.setImageResource(R.drawable.video_guide_call_img_arb);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    public final void onHomeTabSwitched() {
        if (getActivity() instanceof HomeActivity) {
            // no-op
        }
    }

    /**
     * The end of the intro sets introFinished and then tries startMatching, which still waits for
     * cameraReady.
     */
    public final void playIntroAnimation() {
        applyCameraWindowFlags();
        binding.loadingLayout.introAnimView.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                FaceuFragment2.this.introFinished = true;
                FaceuFragment2.this.startMatching();
            }
        });
        binding.loadingLayout.introAnimView.start();
        binding.loadingLayout.lottieView.playAnimation();
    }

    /**
     * Runs only when the activity is valid and has a window. onPause clears these same four flags.
     */
    public final void applyCameraWindowFlags() {
        if (UIHelper.isValidActivity(getActivity()) && getActivity().getWindow() != null) {
            getActivity().getWindow().setFlags(8192, 8192);
            WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
            params.flags |= 524288;
            params.flags |= 128;
            params.flags |= 2097152;
            getActivity().getWindow().setAttributes(params);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.faceLayout.onUserCome();
        // The flag is consumed by a single resume.
        if (returnedFromChat) {
            returnedFromChat = false;
        } else {
            onHomeTabSwitched();
        }
        // The camera starts 1500 ms after resume. onPause removes this message, so pausing within
        // that window cancels the start.
        handler.sendMessageDelayed(handler.obtainMessage(MESSAGE_START_CAMERA), 1500L);
    }

    @Override
    public final void onPause() {
        // The guide state is shown only outside a video chat. During billing it is deferred
        // through a runnable posted 1000 ms later.
        if (!binding.faceLayout.isInVideoChat()) {
            if (!binding.faceLayout.isInBilling()) {
                showGuideState();
            } else {
                binding.getRoot().postDelayed(new androidx.activity.g_2(this, 10), 1000L);
            }
        }

        if (handler != null) {
            handler.removeMessages(MESSAGE_START_CAMERA);
        }
        // Camera teardown runs only on the non-SDK path and only when the camera view is attached
        // or opened. Any exception is swallowed so the rest of onPause still runs.
        if (!faceSdkEnabled && cameraView != null && (cameraView.getParent() != null || cameraView.isCameraOpened())) {
            try {
                AnimationColors.fadeVisibility(binding.cameraMask, false);
                cameraView.stop();
                if (cameraView != null && cameraView.getParent() != null) {
                    ((ViewGroup) cameraView.getParent()).removeView(cameraView);
                }
                cameraView.isCameraOpened();
            } catch (Exception ignored) {
            }
        }

        // Undoes the flags set by applyCameraWindowFlags.
        if (UIHelper.isValidActivity(getActivity()) && getActivity().getWindow() != null) {
            getActivity().getWindow().clearFlags(8192);
            getActivity().getWindow().clearFlags(524288);
            getActivity().getWindow().clearFlags(128);
            getActivity().getWindow().clearFlags(2097152);
        }
        binding.loadingLayout.lottieView.cancelAnimation();
        super.onPause();
    }

    /**
     * Pending view animations are cancelled before each visibility change, so a running fade
     * cannot later override the state set here.
     */
    public final void showGuideState() {
        binding.panel.setVisibility(View.GONE);
        binding.backImage.setVisibility(View.GONE);
        binding.faceLayout.onUserLeft();
        binding.loadingLayout.guideView.animate().cancel();
        binding.loadingLayout.guideView.setVisibility(View.VISIBLE);
        EventReporter.sendEvent("event_oncam_guide_show", EventReporter.buildBaseParams());
        binding.loadingLayout.loadingView.animate().cancel();
        binding.loadingLayout.loadingView.setVisibility(View.GONE);
        binding.loadingLayout.getRoot().animate().cancel();
        binding.loadingLayout.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public final void onDestroyView() {
        // The callback is removed before the reference is dropped, so late frames or close events
        // do not reach a fragment whose view is gone.
        if (cameraView != null) {
            cameraView.removeCallback(cameraCallback);
            cameraView = null;
        }

        // The glow messages are cleared here because onFrameResult and onCameraError may still
        // post them. The camera-start message is already removed in onPause.
        if (handler != null) {
            handler.removeMessages(MESSAGE_START_GLOWLIGHT);
            handler.removeMessages(MESSAGE_STOP_GLOWLIGHT);
        }

        if (!faceSdkEnabled) {
            UserSession.getInstance().removeAccountListener(this);
        }

        if (glowDrawable != null) {
            if (glowDrawable.animator != null) {
                glowDrawable.animator.cancel();
                glowDrawable.animator.removeAllUpdateListeners();
                glowDrawable.animator.removeAllListeners();
                glowDrawable.animator = null;
            }
            glowDrawable = null;
        }

        // After this, binding is null. handleMessage and onFaceAction check for null before
        // touching views.
        if (binding != null) {
            binding.videoPlayer.finish();
            binding = null;
        }

        // Clears the dismiss listener held by the singleton holder so it does not outlive this
        // view.
        com.priretec.chat.module.dialog.RatingPromptManager.Holder.INSTANCE.dismissListener = null;
        super.onDestroyView();
    }

    /**
     * After a grant, the check runs again and this time continues past the permission request.
     */
    @Override
    public final void onPermissionsGranted(int requestCode, List granted) {
        checkCameraPermission();
    }

    @Override
    public final void onPermissionsDenied(int requestCode, List denied) {
    }

    /**
     * If camera permission is missing, it requests it with code 6 and returns, and the grant
     * callback re-enters this method. Otherwise it resets the matching state, requests anchors,
     * chooses the guide or loading view, posts FaceuRunnable, reports the load event and plays the
     * intro.
     */
    public final void checkCameraPermission() {
        if (getActivity() == null) {
            return;
        }

        if (!EasyPermissions.hasPermissions(getActivity(), "android.permission.CAMERA")) {
            EasyPermissions.requestPermissions(getActivity(), null, 6, "android.permission.CAMERA");
            return;
        }

        cameraReady = false;
        introFinished = false;
        matchAnchors = null;
        viewModel.requestAnchors(getCompositeDisposable());
        // showGuide fades the guide and loading views. Otherwise their visibility is set directly.
        if (showGuide) {
            AnimationColors.fadeVisibility(binding.loadingLayout.guideView, true);
            AnimationColors.fadeVisibility(binding.loadingLayout.loadingView, false);
        } else {
            binding.loadingLayout.guideView.setVisibility(View.GONE);
            binding.loadingLayout.loadingView.setVisibility(View.VISIBLE);
        }
        binding.getRoot().post(new FaceuRunnable(this, 0));
        EventReporter.sendEvent("event_oncam_load_show", EventReporter.buildBaseParams());
        playIntroAnimation();
    }

    public final void startMatching() {
        // Both flags are required. Whichever of them becomes true last lets this body run.
        if (cameraReady && introFinished) {
            handler.sendMessageDelayed(handler.obtainMessage(MESSAGE_START_CAMERA), 1500L);
            binding.loadingLayout.getRoot().postDelayed(new FaceuRunnable(this, 1), 300L);
            AnimationColors.fadeVisibility(binding.loadingLayout.getRoot(), true);
            binding.faceLayout.addAnchors(matchAnchors);
            // Reads the SDK setting again rather than using the faceSdkEnabled field captured in
            // initViews.
            if (UserSession.isFaceSdkEnabled()) {
                binding.shortcutButton.setVisibility(View.VISIBLE);
                binding.shortcutButton.setOnClickListener(new com.facebook.k_2(this, 7));
            } else {
                binding.shortcutButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The view is created and configured only once, with a 3:2 aspect ratio and the shared
     * callback. A later call reuses it, detaching it from any current parent first, because adding
     * a view that already has a parent throws IllegalStateException.
     */
    public final void createCameraView() {
        if (cameraView == null) {
            cameraView = new CameraView(getActivity());
            cameraView.setAdjustViewBounds(true);
            cameraView.setAspectRatio(AspectRatio.of(3, 2));
            cameraView.setFacing(1);
            cameraView.setFlash(3);
            cameraView.addCallback(cameraCallback);
        }
        View view = cameraView;
        if (view == null) return;
        if (view.getParent() != null) {
            View view2 = cameraView;
            if (view2 != null && view2.getParent() != null) {
                ((ViewGroup) cameraView.getParent()).removeView(cameraView);
            }
        }
        // A value of -1 is MATCH_PARENT, so the camera fills the container in both directions.
        binding.cameraContainer.addView(cameraView, new FrameLayout.LayoutParams(-1, -1));
    }

    @Override
    public final boolean handleMessage(Message msg) {
        int what = msg.what;
        if (what == MESSAGE_START_CAMERA) {
            // The camera starts only with camera permission granted, on the non-SDK path, and with
            // a live, non-finishing activity.
            if (EasyPermissions.hasPermissions(MiApp.instance, "android.permission.CAMERA") && !faceSdkEnabled && getActivity() != null && !getActivity().isFinishing()
                    && ContextCompat.checkSelfPermission(getActivity(), "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                try {
                    // The camera view is rebuilt and started only when it is missing, detached or
                    // not open, so an already running camera is not restarted.
                    if (cameraView == null || cameraView.getParent() == null || !cameraView.isCameraOpened()) {
                        createCameraView();
                        cameraView.start();
                        cameraView.isCameraOpened();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (what == MESSAGE_START_GLOWLIGHT) {
            if (binding != null) {
                AnimationColors.fadeVisibility(binding.faceIndicator, true);
            }
        } else if (what == MESSAGE_STOP_GLOWLIGHT) {
            if (binding != null) {
                AnimationColors.fadeVisibility(binding.faceIndicator, false);
            }
        }
        // Returning true for every message tells Handler that it was handled, so the Handler's own
        // handleMessage is not invoked.
        return true;
    }

    /**
     * Processing results may arrive off the UI thread, so the indicator fade is posted through the
     * main-looper handler rather than applied here.
     */
    @Override
    public final void onFrameResult(Bitmap frame, List<FaceInfo> faceInfo, FrameResult result) {
        Handler handler = this.handler;
        if (handler != null) {
            handler.sendEmptyMessage(MESSAGE_START_GLOWLIGHT);
        }
    }

    /**
     * A camera error hides the face indicator through the same handler path.
     */
    @Override
    public final void onCameraError(int errorCode, Throwable exception) {
        Handler handler = this.handler;
        if (handler != null) {
            handler.sendEmptyMessage(MESSAGE_STOP_GLOWLIGHT);
        }
    }

    @Override
    public final void onChange(VCProto.AccountInfo info) {
        updateVideoChatEntry();
    }

    /**
     * Both views are shown only when video chat is allowed and the wallet reports enough coins.
     * Every other case hides them.
     */
    public final void updateVideoChatEntry() {
        if (UserSession.canShowVideoChat()) {
            CoinWallet.getInstance();
            if (CoinWallet.getInstance().hasEnoughCoins()) {
                binding.videoChatEntry.setVisibility(View.VISIBLE);
                binding.callImage.setVisibility(View.VISIBLE);
                return;
            }
        }
        binding.videoChatEntry.setVisibility(View.GONE);
        binding.callImage.setVisibility(View.GONE);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from request 372 marks returnedFromChat so the next onResume skips its call,
        // reapplies the window flags that onPause cleared, and notifies the face layout if the
        // view still exists.
        if (requestCode == 372) {
            returnedFromChat = true;
            onHomeTabSwitched();
            applyCameraWindowFlags();
            ViewDataBinding binding = this.binding;
            if (binding != null) {
                ((VideoItemBinding) binding).faceLayout.onVideoChatFinish();
            }
        }
    }


}
