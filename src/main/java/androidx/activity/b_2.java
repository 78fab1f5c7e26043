package androidx.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.bluetooth.BluetoothHeadset;
import android.media.AudioManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.emoji2.text.l_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.mediarouter.media.s_2;

import base.BaseFragment;

import com.fachat.apprtc.AppRTCAudioManager;
import com.fachat.apprtc.AppRTCBluetoothManager;
import com.fachat.apprtc.AppRtcUtils;
import com.fachat.apprtc.ProximitySensor;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.priretec.chat.module.chat.footer.MessageChatFooter;
import com.priretec.chat.module.faceu.FaceLayout;
import com.priretec.chat.module.home.header.HomeHeader;
import com.priretec.chat.module.live.view.VideoFriendView;
import com.priretec.chat.module.match.fachat.FaChatMatchFragment;
import com.priretec.chat.module.match.fachat.MatchSuccessDialog;
import com.priretec.chat.module.messages.history.MessageVideoHistoryFragment;
import com.priretec.chat.module.messages.videohistory.MiMessageVideoHistoryFragment;
import com.priretec.chat.module.mine.MiMineViewerFragment;
import com.priretec.chat.module.paymenthistory.PaymentHistoryActivity;
import com.priretec.chat.ui.widgets.LBEToast;
import com.priretec.chat.utility.UIHelper;

import app.databinding.ClickableCardBinding;
import app.databinding.ProfileBinding4;
import app.databinding.StringTextBaseBinding;

import extractor.SeekMap;

import java.util.Objects;

import language.AnchorLanguageFragment;

import org.webrtc.SurfaceTextureHelper;
import org.webrtc.ThreadUtils;
import org.webrtc.VideoFileRenderer;

import rtc.RtcController;

import source.ProgressiveMediaPeriod;
import source.ProgressiveMediaSource;
import source.SampleQueue;
import source.SinglePeriodTimeline;

import task.ScheduledTask;

import util.MimeTypes;

import app.videocall.BaseCallFragment;
import app.videocall.BaseCallFragment2;

/**
 * Runnable that performs one of several deferred actions, selected by {@code opcode}.
 */
public final class b_2
  implements Runnable
{
  /**
   * Selects the branch in run(). Target must be of the type that branch casts to, or run() throws
   * ClassCastException. Any value not listed, including negatives, takes the last branch.
   */
  public final int opcode;
  public final Object target;
  
  public b_2(Object paramObject, int paramInt)
  {
    this.opcode = paramInt;
    this.target = paramObject;
  }
  
  @Override
  public final void run()
  {
    switch (this.opcode)
    {
    case 0: 
      ((ComponentActivity)this.target).invalidateMenu();
      return;
    case 1: 
      ((Toolbar)this.target).collapseActionView();
      return;
    case 2: 
      ContentLoadingProgressBar.a((ContentLoadingProgressBar)this.target);
      return;
    case 3: 
      ((l_2.b_2)this.target).c();
      return;
    case 4: 
      ((s_2.e_2)this.target).a();
      return;
    case 5: 
    {
      // Tears down the call audio manager. The controller's reference is always dropped, even when
      // the manager was not running; a null manager makes this case do nothing.
      RtcController controller = (RtcController)this.target;
      AppRTCAudioManager manager = controller.rtcAudioManager;
      if (manager != null)
      {
        ThreadUtils.checkIsOnMainThread();
        AppRTCAudioManager.AudioManagerState state = manager.state;
        if (state != AppRTCAudioManager.AudioManagerState.RUNNING)
        {
          Objects.toString(state);
        }
        else
        {
          // The state leaves RUNNING before anything else, so a second run finds it not RUNNING
          // and skips the teardown instead of unregistering the receiver twice.
          manager.state = AppRTCAudioManager.AudioManagerState.UNINITIALIZED;
          manager.context.unregisterReceiver(manager.receiver);
          AppRTCBluetoothManager bluetoothManager = manager.bluetoothManager;
          ThreadUtils.checkIsOnMainThread();
          Objects.toString(bluetoothManager.bluetoothState);
          // Bluetooth cleanup runs only while an adapter is held. Its receiver and timeout
          // callback are released only when the Bluetooth state is not already UNINITIALIZED.
          if (bluetoothManager.bluetoothAdapter != null)
          {
            bluetoothManager.stopScoAudio();
            AppRTCBluetoothManager.State uninitialized = AppRTCBluetoothManager.State.UNINITIALIZED;
            if (bluetoothManager.bluetoothState != uninitialized)
            {
              bluetoothManager.context.unregisterReceiver(bluetoothManager.receiver);
              ThreadUtils.checkIsOnMainThread();
              bluetoothManager.handler.removeCallbacks(bluetoothManager.timeoutRunnable);
              BluetoothHeadset headset = bluetoothManager.bluetoothHeadset;
              if (headset != null)
              {
                // 1 is the headset profile
                bluetoothManager.bluetoothAdapter.closeProfileProxy(1, headset);
                bluetoothManager.bluetoothHeadset = null;
              }
              bluetoothManager.bluetoothAdapter = null;
              bluetoothManager.bluetoothDevice = null;
              bluetoothManager.bluetoothState = uninitialized;
              Objects.toString(uninitialized);
            }
          }
          // Speakerphone, microphone mute and audio mode go back to the values saved on the
          // manager. Focus is then abandoned, and the listener is cleared only after
          // abandonAudioFocus has used it.
          manager.setSpeakerphoneOn(manager.savedSpeakerphoneOn);
          boolean savedMute = manager.savedMicrophoneMute;
          AudioManager audioManager = manager.audioManager;
          // Mute is written only when it differs from the saved value.
          if (audioManager.isMicrophoneMute() != savedMute) {
            audioManager.setMicrophoneMute(savedMute);
          }
          audioManager.setMode(manager.savedAudioMode);
          audioManager.abandonAudioFocus(manager.audioFocusChangeListener);
          manager.audioFocusChangeListener = null;
          ProximitySensor sensor = manager.proximitySensor;
          if (sensor != null)
          {
            sensor.threadChecker.checkIsOnValidThread();
            AppRtcUtils.logThreadInfo();
            manager.proximitySensor = null;
          }
          manager.eventListener = null;
        }
        controller.rtcAudioManager = null;
      }
      return;
    }
    case 6: 
    {
      // Finishes preparation once. The period must not be released or already prepared, its sample
      // queues must be built and a seek map must be present; otherwise nothing happens.
      ProgressiveMediaPeriod period = (ProgressiveMediaPeriod)this.target;
      SeekMap seekMap = period.seekMap;
      if ((!period.released) && (!period.prepared) && (period.sampleQueuesBuilt) && (seekMap != null))
      {
        for (SampleQueue sampleQueue : period.sampleQueues) {
          // If any queue still lacks an upstream format, this returns with no state changed, so a
          // later run can try again.
          if (sampleQueue.getUpstreamFormat() == null) {
            return;
          }
        }
        period.loadCondition.close();
        int length = period.sampleQueues.length;
        TrackGroup[] groups = new TrackGroup[length];
        boolean[] audioVideoFlags = new boolean[length];
        period.durationUs = seekMap.getDurationUs();
        for (int i = 0; i < length; i++)
        {
          Format format = period.sampleQueues[i].getUpstreamFormat();
          groups[i] = new TrackGroup(format);
          String mimeType = format.l;
          boolean isAudioVideo = MimeTypes.isAudio(mimeType) || MimeTypes.isVideo(mimeType);
          audioVideoFlags[i] = isAudioVideo;
          // OR-accumulates, so a single audio or video track among many keeps the flag true.
          period.haveAudioVideoTracks = isAudioVideo | period.haveAudioVideoTracks;
        }
        // -9223372036854775807L marks an unset time
        period.dataType = period.length == -1L && seekMap.getDurationUs() == -9223372036854775807L ? 7 : 1;
        period.trackState = new ProgressiveMediaPeriod.TrackState(seekMap, new TrackGroupArray(groups), audioVideoFlags);
        // The period is marked prepared before the listener and callback run, so reentry through
        // them hits the guard above and does nothing.
        period.prepared = true;
        long durationUs = period.durationUs;
        boolean isSeekable = seekMap.isSeekable();
        ProgressiveMediaSource mediaSource = (ProgressiveMediaSource)period.listener;
        // An unset duration falls back to the source's current timeline duration. If the source
        // already holds 5000000, it stays 5000000 and only a seekability change can trigger a
        // refresh.
        if (durationUs == -9223372036854775807L) {
          durationUs = mediaSource.timelineDurationUs;
        }
        // The timeline is rebuilt only when duration or seekability actually changed.
        if (mediaSource.timelineDurationUs != durationUs || mediaSource.timelineIsSeekable != isSeekable)
        {
          mediaSource.timelineDurationUs = durationUs;
          mediaSource.timelineIsSeekable = isSeekable;
          long timelineDurationUs = mediaSource.timelineDurationUs;
          mediaSource.refreshSourceInfo(new SinglePeriodTimeline(timelineDurationUs, timelineDurationUs, 0L, 0L, mediaSource.timelineIsSeekable, false, mediaSource.timelineIsLive), null);
        }
        period.callback.onPrepared(period);
      }
      return;
    }
    case 7: 
      ((ScheduledTask)this.target).execute();
      return;
    case 8: 
    {
      ClickableCardBinding binding = (ClickableCardBinding)this.target;
      binding.getRoot().setScaleX(1.0F);
      binding.getRoot().setScaleY(1.0F);
      View closeImage = binding.closeImage;
      // The pivot is the view's center in whole pixels; a 45 px wide view gets pivot X 22.
      closeImage.setPivotX((closeImage.getRight() - closeImage.getLeft()) / 2);
      closeImage.setPivotY((closeImage.getBottom() - closeImage.getTop()) / 2);
      AnimatorSet set = new AnimatorSet();
      // Both axes grow from 0.1 past 1.2 and settle at 1.0 over 600 ms, slowing toward the end.
      set.playTogether(ObjectAnimator.ofFloat(closeImage, View.SCALE_X, new float[] { 0.1F, 1.2F, 1.0F }), ObjectAnimator.ofFloat(closeImage, View.SCALE_Y, new float[] { 0.1F, 1.2F, 1.0F }));
      set.setInterpolator(new DecelerateInterpolator());
      set.setDuration(600L).start();
      return;
    }
    case 9: 
      MessageChatFooter.showEmojiPanel((MessageChatFooter)this.target);
      return;
    case 10: 
      FaceLayout.refreshFaceLayout((FaceLayout)this.target);
      return;
    case 11: 
      HomeHeader.refreshHeader((HomeHeader)this.target);
      return;
    case 12: 
    {
      BaseCallFragment fragment = (BaseCallFragment)this.target;
      // The toast needs an activity, but the call is ended either way.
      if (fragment.getActivity() != null) {
        LBEToast.makeText(fragment.getActivity(), 2131887198, 0).show();
      }
      BaseCallFragment2 callFragment = fragment.callFragment;
      if (callFragment != null) {
        // The error reason is recorded before endCall, so it is already present while the call
        // ends.
        callFragment.errorParams.put("error_reason", fragment.timeoutEvent);
      }
      fragment.endCall(6, "timeout");
      return;
    }
    case 13: 
      VideoFriendView.refreshFriendView((VideoFriendView)this.target);
      return;
    case 14: 
    {
      Fragment fragment = (FaChatMatchFragment)this.target;
      // Nothing is inflated or shown when the activity is not valid.
      if (UIHelper.isValidActivity(fragment.getActivity()))
      {
        FragmentActivity activity = fragment.getActivity();
        String text = fragment.getResources().getString(2131886736);
        StringTextBaseBinding binding = (StringTextBaseBinding)androidx.databinding.DataBindingUtil.bind(LayoutInflater.from(activity).inflate(2131493448, null));
        binding.setText(text);
        Toast toast = new Toast(activity);
        toast.setView(binding.getRoot());
        toast.setGravity(17, 0, 0);
        toast.setDuration(2000);
        toast.show();
      }
      return;
    }
    case 15: 
    {
      MatchSuccessDialog dialog = (MatchSuccessDialog)this.target;
      // closeReason is set before dismissing so that dismiss handling reads "timeout".
      // dismissAllowingStateLoss permits dismissal after the host has saved its state.
      dialog.closeReason = "timeout";
      dialog.dismissAllowingStateLoss();
      MatchSuccessDialog.MatchSuccessListener callback = dialog.callback;
      // The listener is optional; with none set, only the dialog closes.
      if (callback != null) {
        callback.onDismissClick();
      }
      return;
    }
    case 16: 
    {
      AnchorLanguageFragment fragment = (AnchorLanguageFragment)this.target;
      ViewDataBinding loadingBinding = fragment.loadingBinding;
      if (loadingBinding != null)
      {
        loadingBinding.getRoot().setVisibility(8);
        fragment.parentBinding.container.removeView(fragment.loadingBinding.getRoot());
      }
      return;
    }
    case 17: 
      ((MessageVideoHistoryFragment)this.target).reload();
      return;
    case 18: 
      ((MiMessageVideoHistoryFragment)this.target).resetAndLoad();
      return;
    case 19: 
    {
      BaseFragment fragment = (MiMineViewerFragment)this.target;
      ((ProfileBinding4)fragment.binding).overlayFrame.setVisibility(0);
      return;
    }
    case 20: 
      ((PaymentHistoryActivity)this.target).finish();
      return;
    case 21: 
      SurfaceTextureHelper.e((SurfaceTextureHelper)this.target);
      return;
    // Reached by every opcode other than 0 to 21.
    default: 
      VideoFileRenderer.a((VideoFileRenderer)this.target);
      return;
    }
  }
}
