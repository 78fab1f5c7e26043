// Stands in for the app's AppRTC fork (com.fachat.apprtc, not served; WebRTC media needs native code): written from the app's calls.
// Bluetooth headsets of a call: it follows whether one is connected and whether the call's sound
// goes over SCO (a device is not rebuilt: it keeps the state the system reports).
package com.fachat.apprtc;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import org.webrtc.ThreadUtils;

public class AppRTCBluetoothManager {
    public enum State { UNINITIALIZED, HEADSET_UNAVAILABLE, HEADSET_AVAILABLE, SCO_CONNECTING, SCO_CONNECTED }

    /** How long SCO may take to connect. */
    static final long SCO_TIMEOUT_MS = 4000;

    public final Context context;
    private final AudioManager audioManager;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public State bluetoothState = State.UNINITIALIZED;
    public BluetoothAdapter bluetoothAdapter;
    public BluetoothHeadset bluetoothHeadset;
    public BluetoothDevice bluetoothDevice;
    /** A SCO connection that did not come up in time is given up. */
    public final Runnable timeoutRunnable = this::stopScoAudio;
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(intent.getAction())) {
                boolean connected = intent.getIntExtra(BluetoothHeadset.EXTRA_STATE, 0) == BluetoothHeadset.STATE_CONNECTED;
                bluetoothDevice = connected ? intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE) : null;
                bluetoothState = connected ? State.HEADSET_AVAILABLE : State.HEADSET_UNAVAILABLE;
            } else if (BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED.equals(intent.getAction())) {
                handler.removeCallbacks(timeoutRunnable);
                boolean audio = intent.getIntExtra(BluetoothHeadset.EXTRA_STATE, 0) == BluetoothHeadset.STATE_AUDIO_CONNECTED;
                bluetoothState = audio ? State.SCO_CONNECTED : bluetoothDevice != null ? State.HEADSET_AVAILABLE : State.HEADSET_UNAVAILABLE;
            }
        }
    };

    AppRTCBluetoothManager(Context context, AudioManager audioManager) {
        this.context = context;
        this.audioManager = audioManager;
    }

    /** Starts following the headsets, when the device has Bluetooth. */
    void start() {
        ThreadUtils.checkIsOnMainThread();
        if (bluetoothState != State.UNINITIALIZED) {
            return;
        }
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            return;
        }
        IntentFilter filter = new IntentFilter(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        filter.addAction(BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED);
        context.registerReceiver(receiver, filter);
        bluetoothState = State.HEADSET_UNAVAILABLE;
    }

    /** Takes the call's sound off SCO. */
    public void stopScoAudio() {
        ThreadUtils.checkIsOnMainThread();
        if (bluetoothState != State.SCO_CONNECTING && bluetoothState != State.SCO_CONNECTED) {
            return;
        }
        handler.removeCallbacks(timeoutRunnable);
        audioManager.stopBluetoothSco();
        audioManager.setBluetoothScoOn(false);
        bluetoothState = bluetoothDevice != null ? State.HEADSET_AVAILABLE : State.HEADSET_UNAVAILABLE;
    }
}
