/*
 * Pairs one target object with an integer selector, so a single Runnable class can carry many
 * small deferred actions. run() switches on the selector, casts the target to the type that branch
 * expects, performs that one action and returns. The longest branch stops an RTC audio manager: it
 * restores the saved speakerphone, microphone-mute and audio-mode values, releases the Bluetooth
 * receiver, timeout and headset proxy, and clears the controller's reference. Other branches
 * animate a close icon, show toasts, end a timed-out call, dismiss a dialog, refresh or reload
 * views, or finish an activity.
 */
package androidx.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.bluetooth.BluetoothHeadset;
import android.media.AudioManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import base.BaseFragment;

import com.fachat.apprtc.AppRTCAudioManager;
import com.fachat.apprtc.AppRTCBluetoothManager;
import com.fachat.apprtc.AppRtcUtils;
import com.fachat.apprtc.ProximitySensor;
import com.priretec.chat.module.chat.footer.MessageChatFooter;
import com.priretec.chat.module.faceu.FaceLayout;
import com.priretec.chat.module.home.header.HomeViewPagerHeader;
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

import java.util.Objects;

import anchor.AnchorLanguageFragment;

import org.webrtc.ThreadUtils;

import rtc.RtcController;

import task.ScheduledTask;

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
   * ClassCastException. Any value not listed does nothing.
   */
  public final int opcode;
  public final Object target;
  
  /**
   * The target comes first and the selector second, so callers pass the object before the int.
   */
  public b_2(Object paramObject, int paramInt)
  {
    this.opcode = paramInt;
    this.target = paramObject;
  }
  
  @Override
  public final void run()
  {
    // The cast happens only inside the matching case, so a wrong target/selector pairing fails
    // only when run() executes, not at construction.
    switch (this.opcode)
    {
    case 5: 
    {
      RtcController controller = (RtcController)this.target;
      AppRTCAudioManager manager = controller.rtcAudioManager;
      // With no audio manager the branch does nothing; because the reference is nulled at the end,
      // running this branch a second time is a no-op.
      if (manager != null)
      {
        // WebRTC's main-thread check throws when called from another thread, so this runnable must
        // execute on the main thread.
        ThreadUtils.checkIsOnMainThread();
        AppRTCAudioManager.AudioManagerState state = manager.state;
        // Only a RUNNING manager has its settings restored; in any other state this is skipped,
        // but the controller reference is still cleared below.
        if (state != AppRTCAudioManager.AudioManagerState.RUNNING)
        {
          Objects.toString(state);
        }
        else
        {
          // The state is set before teardown, so a later stop sees a non-RUNNING manager and skips
          // all of these steps.
          manager.state = AppRTCAudioManager.AudioManagerState.UNINITIALIZED;
          manager.context.unregisterReceiver(manager.receiver);
          AppRTCBluetoothManager bluetoothManager = manager.bluetoothManager;
          ThreadUtils.checkIsOnMainThread();
          Objects.toString(bluetoothManager.bluetoothState);
          // Without a Bluetooth adapter the whole Bluetooth release is skipped, while the audio
          // settings below are still restored.
          if (bluetoothManager.bluetoothAdapter != null)
          {
            // SCO audio is stopped before the state check, so it runs even when the Bluetooth
            // manager is already UNINITIALIZED.
            bluetoothManager.stopScoAudio();
            AppRTCBluetoothManager.State uninitialized = AppRTCBluetoothManager.State.UNINITIALIZED;
            // Once this block ends, the state is UNINITIALIZED, so the receiver, timeout and proxy
            // are released at most once until the state changes again.
            if (bluetoothManager.bluetoothState != uninitialized)
            {
              bluetoothManager.context.unregisterReceiver(bluetoothManager.receiver);
              ThreadUtils.checkIsOnMainThread();
              // Dropping the pending timeout keeps it from firing against a manager whose adapter
              // and device are about to be nulled.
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
          // The saved values are restored in this order (speakerphone, mute, mode), and audio
          // focus is given up only afterwards.
          manager.setSpeakerphoneOn(manager.savedSpeakerphoneOn);
          boolean savedMute = manager.savedMicrophoneMute;
          AudioManager audioManager = manager.audioManager;
          // Mute is written only when it differs from the current value, so an already-matching
          // mute state is left untouched.
          if (audioManager.isMicrophoneMute() != savedMute) {
            audioManager.setMicrophoneMute(savedMute);
          }
          audioManager.setMode(manager.savedAudioMode);
          // Focus is abandoned with the same listener it was requested with; the listener is
          // nulled only after that call.
          audioManager.abandonAudioFocus(manager.audioFocusChangeListener);
          manager.audioFocusChangeListener = null;
          ProximitySensor sensor = manager.proximitySensor;
          if (sensor != null)
          {
            sensor.threadChecker.checkIsOnValidThread();
            AppRtcUtils.logThreadInfo();
            manager.proximitySensor = null;
          }
          // Clearing the listener means this manager reports no further events after stopping.
          manager.eventListener = null;
        }
        // Cleared whether or not the manager was RUNNING, so the controller never keeps a stopped
        // manager.
        controller.rtcAudioManager = null;
      }
      return;
    }
    case 7: 
      ((ScheduledTask)this.target).execute();
      return;
    case 8: 
    {
      ClickableCardBinding binding = (ClickableCardBinding)this.target;
      // The card root is reset to full scale first, so only the close icon animates.
      binding.getRoot().setScaleX(1.0F);
      binding.getRoot().setScaleY(1.0F);
      View closeImage = binding.closeImage;
      // The pivot is the view's centre by integer division; for example, left 10 and right 55 give
      // a width of 45 and a pivot of 22.
      closeImage.setPivotX((closeImage.getRight() - closeImage.getLeft()) / 2);
      closeImage.setPivotY((closeImage.getBottom() - closeImage.getTop()) / 2);
      AnimatorSet set = new AnimatorSet();
      // Both axes grow together from 0.1 to an overshoot of 1.2, then settle at 1.0.
      set.playTogether(ObjectAnimator.ofFloat(closeImage, View.SCALE_X, new float[] { 0.1F, 1.2F, 1.0F }), ObjectAnimator.ofFloat(closeImage, View.SCALE_Y, new float[] { 0.1F, 1.2F, 1.0F }));
      set.setInterpolator(new DecelerateInterpolator());
      // The animation runs for 600 ms and slows toward its end because of the decelerate
      // interpolator.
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
      HomeViewPagerHeader.refreshHeader((HomeViewPagerHeader)this.target);
      return;
    case 12: 
    {
      BaseCallFragment fragment = (BaseCallFragment)this.target;
      // The toast is shown only while the fragment is attached; recording the error and ending the
      // call happen even when it is detached.
      if (fragment.getActivity() != null) {
        LBEToast.makeText(fragment.getActivity(), 2131887198, 0).show();
      }
      BaseCallFragment2 callFragment = fragment.callFragment;
      if (callFragment != null) {
        // The timeout event is stored under "error_reason" before endCall, so the entry already
        // exists when the call ends.
        callFragment.errorParams.put("error_reason", fragment.timeoutEvent);
      }
      fragment.endCall(6, "timeout");
      return;
    }
    case 13: 
      VideoFriendView.runHideTipThenRefresh((VideoFriendView)this.target);
      return;
    case 14: 
    {
      Fragment fragment = (FaChatMatchFragment)this.target;
      if (UIHelper.isValidActivity(fragment.getActivity()))
      {
        FragmentActivity activity = fragment.getActivity();
        String text = fragment.getResources().getString(2131886736);
        // The layout is inflated with no parent, then bound to get the binding that carries the
        // text.
        StringTextBaseBinding binding = (StringTextBaseBinding)androidx.databinding.DataBindingUtil.bind(LayoutInflater.from(activity).inflate(2131493448, null));
        binding.setText(text);
        Toast toast = new Toast(activity);
        toast.setView(binding.getRoot());
        // 17 is Gravity.CENTER; with zero offsets the toast sits in the middle of the screen.
        toast.setGravity(17, 0, 0);
        toast.setDuration(2000);
        toast.show();
      }
      return;
    }
    case 15: 
    {
      MatchSuccessDialog dialog = (MatchSuccessDialog)this.target;
      // The close reason is set before dismissal, so it is already "timeout" when the dialog
      // closes.
      dialog.closeReason = "timeout";
      // dismissAllowingStateLoss lets the dialog close even after the host has saved its state,
      // where a plain dismiss would throw.
      dialog.dismissAllowingStateLoss();
      MatchSuccessDialog.MatchSuccessListener callback = dialog.callback;
      if (callback != null) {
        callback.onTimeout();
      }
      return;
    }
    case 16: 
    {
      AnchorLanguageFragment fragment = (AnchorLanguageFragment)this.target;
      ViewDataBinding loadingBinding = fragment.loadingBinding;
      if (loadingBinding != null)
      {
        // 8 is View.GONE; the loading view is hidden and then removed from its container.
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
    }
  }
}
