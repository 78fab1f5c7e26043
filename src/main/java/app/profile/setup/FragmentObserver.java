/*
 * LiveData observer whose behaviour is chosen by the kind number given at construction, so one
 * class serves different targets. With kind 0, every value is handed to the target function. With
 * any other kind, a true value makes the SpotFragment target schedule a refresh tagged "block",
 * and false does nothing.
 */
package app.profile.setup;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.Observer;

import com.priretec.chat.module.spot.SpotFragment;


public final class FragmentObserver implements Observer {
    public final int kind;
    public final Object target;

    public FragmentObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        Object target = this.target;
        // Kind 0 passes the value to a Function1. Any other kind expects a SpotFragment
        // target and a non-null Boolean value.
        switch (kind) {
            case 0:
                Function1 function1 = (Function1) target;
                int type = PerfectInfoFragment.STATUS_NONE;
                // The function's return value is ignored.
                function1.invoke(value);
                return;
            default:
                SpotFragment spotFragment = (SpotFragment) target;
                Boolean isAuth = (Boolean) value;
                spotFragment.getClass();
                if (isAuth.booleanValue()) {
                    spotFragment.scheduleRefresh(true, "block");
                    return;
                }
                return;
        }
    }
}
