package app.chat.core.module.record.playback.control;

import android.text.TextUtils;
import android.widget.TextView;

import app.chat.core.databinding.FragmentVideoChatBinding;
import app.chat.core.module.match.MatchWidgetHelper;

import com.priretec.chat.module.match.fachat.FaChatMatchFragment;
import com.priretec.chat.module.mlkit.module.record.model.RecordInfo;

import io.reactivex.disposables.Disposable;

import java.util.HashSet;
import java.util.Set;

/**
 * Replays what a recorded ("alive") robot match did on screen in step with its video: every
 * 500 ms the video position is read and each recorded item whose time has come is shown once in
 * the top widget container. Items need parsed record info and the enabled flag.
 */
public class RecordPlayback {
    public RecordInfo info;
    public boolean enabled;
    public FragmentVideoChatBinding binding;
    public MatchWidgetHelper widgetHelper;
    public Disposable disposable;
    private final Set<RecordInfo.Item> shown = new HashSet<>();

    /** The video's position in ms for this tick. */
    public Long syncProgress(FragmentVideoChatBinding videoBinding, Long tick) {
        if (videoBinding != null && videoBinding.robotVideoView != null) {
            return videoBinding.robotVideoView.getCurrentPosition();
        }
        return tick * 500L;
    }

    public void onTick(FaChatMatchFragment fragment, Long position) {
        if (info == null || info.items == null || binding == null || widgetHelper == null || !fragment.isAdded()) {
            return;
        }
        for (RecordInfo.Item item : info.items) {
            if (item != null && item.time <= position && shown.add(item) && !TextUtils.isEmpty(item.content)) {
                TextView text = new TextView(fragment.getContext());
                text.setText(item.content);
                widgetHelper.show(binding.topWidgetContainer, text);
            }
        }
    }

    /** Ends the ticks and forgets what was shown, so the next video starts from its beginning. */
    public void stop() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = null;
        shown.clear();
    }
}
