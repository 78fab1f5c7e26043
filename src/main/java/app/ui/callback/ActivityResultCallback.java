/*
 * Takes a single activity result delivered as a Pair of result code and data Intent, passes it
 * with the stored request code to a callback manager, and then unregisters the launcher kept in
 * the shared LauncherHolder. The holder is cleared afterwards, so a later call finds no launcher
 * and skips the unregister step.
 */
package app.ui.callback;

import androidx.activity.result.ActivityResultLauncher;
import android.content.Intent;
import android.util.Pair;

import lang.UnitValue;

import kotlin.jvm.internal.Intrinsics;
import runtime.LauncherHolder;

public final class ActivityResultCallback implements androidx.activity.result.ActivityResultCallback {

    public final com.facebook.i_2 callbackManager;
    public final int requestCode;
    public final LauncherHolder launcher;

    public ActivityResultCallback(com.facebook.i_2 callbackManager, int requestCode, LauncherHolder launcher) {
        this.callbackManager = callbackManager;
        this.requestCode = requestCode;
        this.launcher = launcher;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // obj must be a Pair whose first is a Number and whose second is an Intent or null; any
        // other shape throws ClassCastException.
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(this.launcher, "$launcher");
        // A null callbackManager is replaced by a fresh DefaultCallbackManager for this one
        // result.
        com.facebook.i_2 manager = this.callbackManager == null ? new DefaultCallbackManager() : this.callbackManager;
        Object obj2 = pair.first;
        Intrinsics.checkNotNullExpressionValue(obj2, "result.first");
        // The boxed result code is unboxed with intValue; e.g. a first of -1 is passed on as -1
        // next to requestCode.
        manager.a(this.requestCode, ((Number) obj2).intValue(), (Intent) pair.second);
        ActivityResultLauncher registeredLauncher = (ActivityResultLauncher) this.launcher.launcher;
        if (registeredLauncher != null) {
            // Unregister once the single result has been delivered.
            synchronized (registeredLauncher) {
                registeredLauncher.unregister();
                this.launcher.launcher = null;
                UnitValue unit = UnitValue.INSTANCE;
            }
        }
    }
}
