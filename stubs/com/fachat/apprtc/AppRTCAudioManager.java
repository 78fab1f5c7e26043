// Stands in for the app's AppRTC fork (com.fachat.apprtc, not served; WebRTC media needs native code): written from the app's calls.
// The audio of a call: while running it holds audio focus in communication mode with the speaker on,
// follows wired headsets and keeps what it changed so that the end of the call can put it back
// (the call's teardown does that, androidx.activity.b_2 kind 5).
package com.fachat.apprtc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import org.webrtc.ThreadUtils;

public class AppRTCAudioManager {
    public enum AudioManagerState { UNINITIALIZED, RUNNING }

    /** Told when the speakerphone is switched (set by whoever shows the audio route). */
    public interface AudioManagerEvents {
        void onSpeakerphoneChanged(boolean on);
    }

    public final Context context;
    public final AudioManager audioManager;
    public final AppRTCBluetoothManager bluetoothManager;
    public AudioManagerState state = AudioManagerState.UNINITIALIZED;
    public AudioManagerEvents eventListener;
    public ProximitySensor proximitySensor;
    public AudioManager.OnAudioFocusChangeListener audioFocusChangeListener;
    public boolean savedSpeakerphoneOn;
    public boolean savedMicrophoneMute;
    public int savedAudioMode;
    /** A wired headset takes the sound off the speaker, and gives it back when unplugged. */
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            setSpeakerphoneOn(intent.getIntExtra("state", 0) == 0);
        }
    };

    public AppRTCAudioManager(Context context) {
        this.context = context.getApplicationContext();
        this.audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
        this.bluetoothManager = new AppRTCBluetoothManager(this.context, audioManager);
        this.proximitySensor = new ProximitySensor();
    }

    public void start() {
        ThreadUtils.checkIsOnMainThread();
        if (state == AudioManagerState.RUNNING) {
            return;
        }
        savedAudioMode = audioManager.getMode();
        savedSpeakerphoneOn = audioManager.isSpeakerphoneOn();
        savedMicrophoneMute = audioManager.isMicrophoneMute();
        audioFocusChangeListener = focusChange -> { };
        audioManager.requestAudioFocus(audioFocusChangeListener, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        if (audioManager.isMicrophoneMute()) {
            audioManager.setMicrophoneMute(false);
        }
        setSpeakerphoneOn(!audioManager.isWiredHeadsetOn());
        bluetoothManager.start();
        context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_HEADSET_PLUG));
        state = AudioManagerState.RUNNING;
    }

    public void setSpeakerphoneOn(boolean on) {
        if (audioManager.isSpeakerphoneOn() == on) {
            return;
        }
        audioManager.setSpeakerphoneOn(on);
        if (eventListener != null) {
            eventListener.onSpeakerphoneChanged(on);
        }
    }
}
