/*
 * Fragment that plays one anchor video and shows a paid-unlock overlay on request. A VideoPresent
 * is created in onActivityCreated from the arguments built by newInstance. It drives this fragment
 * through the PlayerCallback methods and tracks visibility. Player callbacks hide the loading and
 * cover views on preparation and report one play event. On completion they restart playback while
 * the presenter is visible. The lock overlay is built lazily in onBuffering, and its buttons route
 * back to onClick. Lifecycle and visibility-hint methods keep presenter.visible current. onDestroy
 * releases the presenter and the player and unregisters the event listener added at creation.
 */
package app.videocall;

import androidx.collection.ArrayMap;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.z_2;
import androidx.appcompat.widget.x0_2;
import androidx.databinding.DataBindingUtil;

import app.analytics.EventReporter;
import base.BaseFragment;
import app.databinding.BaseSettingsBinding;
import app.databinding.VideoFragmentBinding;
import app.event.EventDispatcher;
import co.chatsdk.core.types.AnchorVideoInfo;

import com.priretec.chat.R;
import com.priretec.chat.module.live.present.VideoPresent;
import com.priretec.chat.module.live.view.PlayerCallback;
import com.priretec.chat.ui.widgets.video.VideoPlayerView;
import com.priretec.chat.utility.AnimationColors;

public class VideoFragment extends BaseFragment<VideoFragmentBinding> implements PlayerCallback, View.OnClickListener, VideoPlayerView.OnPreparedListener, VideoPlayerView.OnCompletionListener {

    public static final int DEFAULT_VALUE = 0;
    public VideoPresent presenter;
    public BaseSettingsBinding overlayBinding;
    public boolean playReported = false;
    public boolean prepared;
    public final UserEventListener eventListener = new UserEventListener(this, 1);

    /**
     * Packs the video info, contact string and source into arguments, which presenter.init reads
     * in onActivityCreated.
     */
    public static VideoFragment newInstance(AnchorVideoInfo anchorVideoInfo, String lastPartBefore, String s) {
        VideoFragment fragment = new VideoFragment();
        Bundle args = new Bundle();
        args.putParcelable("video_info", anchorVideoInfo);
        args.putString("EXTRA_CONTACT", lastPartBefore);
        args.putString("source", s);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void loadImage() {

    }

    @Override
    public void stopVideo() {
        binding.videoView.stopPlayback();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Most callbacks below read presenter without a null check, so they depend on this having
        // run first.
        presenter = new VideoPresent(getActivity(), this, getChildFragmentManager());
        presenter.init(getArguments());
        // Both loaders take the same cover URL and deliver results through callback objects that
        // hold this fragment.
        z_2.S(getContext(), presenter.videoInfo.coverUrl, new AvatarBitmapCallback(this));
        z_2.P(getContext(), presenter.videoInfo.coverUrl, new CoverBitmapCallback(this));

        // Registered here and removed in onDestroy, so the listener spans the fragment's lifetime.
        EventDispatcher.getInstance().addListener(eventListener);
    }

    public void onClick(View v) {
        // Clicks come from the overlay's unlock and VIP buttons wired in onBuffering; any other id
        // is ignored.
        switch (v.getId()) {
            case 2131297309:
                presenter.unlockWithCoins();
                break;
            case 2131297337:
                presenter.unlockWithVip();
                break;
        }
    }

    @Override
    public void pauseVideo() {
        binding.videoView.pause();
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_fragment;
    }

    public void onError(String videoUrl) {
        // Rebuilds the player and replays the given URL; the loading view stays shown until
        // onPrepared hides it.
        binding.videoView.initPlayer();
        binding.videoView.setOnPreparedListener(this);
        binding.videoView.setOnCompletionListener(this);
        binding.videoView.prepare(videoUrl);
        binding.videoView.start();
        AnimationColors.setVisible(binding.loadingView, true);
    }

    @Override
    public void onPrepared(VideoPlayerView mp) {
        // Once set, prepared stays true, even when onError later restarts playback.
        prepared = true;
        AnimationColors.setVisible(binding.loadingView, false);
        AnimationColors.setVisible(binding.coverView, false);
        // The play event is reported only for the first preparation.
        if(!playReported){
            String source = presenter.source;
            AnchorVideoInfo videoInfo = presenter.videoInfo;
            // The event name depends on videoInfo.isPublic. Both events carry star_jid, source and url.
            if(videoInfo.isPublic){
                ArrayMap params = x0_2.f("star_jid", presenter.starJid, "source", source);
                params.put("url", videoInfo.videoUrl);
                EventReporter.sendEvent("event_star_video_play", params);
            }
            else{
                ArrayMap params = x0_2.f("star_jid", presenter.starJid, "source", source);
                params.put("url", videoInfo.videoUrl);
                EventReporter.sendEvent("event_star_video_privatevideo_play", params);
            }
            playReported = true;
        }
    }

    @Override
    public void onBuffering(boolean show) {
        // A true value builds the overlay only on the first call; after that, calls just toggle
        // lockContainer's visibility.
        if (show) {
            if (overlayBinding == null) {
                overlayBinding = DataBindingUtil.inflate(getLayoutInflater(), 2131493281, null, false);
                overlayBinding.unlockButton.setOnClickListener(this);
                overlayBinding.vipButton.setOnClickListener(this);
                // The price is formatted into R.string.cost_coin once, when the overlay is first
                // built.
                String coin = getString(R.string.cost_coin, presenter.videoInfo.price);
                overlayBinding.priceText.setText(coin);

                // The container is cleared first so it holds only the overlay root.
                binding.lockContainer.removeAllViews();
                binding.lockContainer.addView(overlayBinding.getRoot());
            }
            AnimationColors.setVisible(binding.lockContainer, true);
        } else if (overlayBinding != null) {
            AnimationColors.setVisible(binding.lockContainer, false);
        }

    }

    @Override
    public void onComplete() {
        // While the presenter is marked visible, completion restarts the video, making it loop;
        // when hidden, the video stays stopped at its end.
        if (presenter != null && presenter.visible) {
            binding.videoView.start();
        }
    }

    @Override
    public void onCompletion(VideoPlayerView p) {
        onComplete();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marked hidden before pausing, so a completion during the pause will not restart
        // playback.
        presenter.visible = false;
        presenter.view.pauseVideo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the current hint, which covers a hint that arrived before the presenter
        // existed.
        presenter.setVisible(getUserVisibleHint());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // presenter is null until onActivityCreated, so an early hint is dropped here and applied
        // later by onResume.
        if (presenter != null) {
            String url = presenter.videoInfo.videoUrl;
            presenter.setVisible(isVisibleToUser);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any exception from release is swallowed so the player and listener cleanup below still
        // runs.
        try {
            presenter.release();
        } catch (Exception ignored) {

        }

        // The player is released, and then this fragment is detached as its prepared and
        // completion listener.
        if (binding != null && binding.videoView != null) {
            binding.videoView.release();
            binding.videoView.setOnPreparedListener(null);
            binding.videoView.setOnCompletionListener(null);
        }
        EventDispatcher.getInstance().removeListener(eventListener);
    }
}
