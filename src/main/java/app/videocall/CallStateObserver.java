/*
 * Observes the app-wide call mode LiveData; each new value is only converted to a string.
 */
package app.videocall;

import java.util.Objects;

import androidx.lifecycle.Observer;

import app.call.CallMode;

public final class CallStateObserver implements Observer {
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Objects.toString((CallMode) obj);
    }
}
