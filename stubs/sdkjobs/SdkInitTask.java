// Stands in for one step of the Facebook SDK's startup work under the name the app's merged
// lambda classes use. The SDK is not linked here, so a step only marks the startup as started.
package sdkjobs;

import sdkstate.SdkInitState;

public final class SdkInitTask implements Runnable {
    public final int kind;

    public SdkInitTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        SdkInitState.started.set(true);
    }
}
