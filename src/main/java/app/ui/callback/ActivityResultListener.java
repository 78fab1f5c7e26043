/*
 * Completion listener for a web dialog: it ends the hosting activity with result code -1
 * (Activity.RESULT_OK) and puts the returned bundle into the result Intent, whatever the error
 * argument holds.
 */
package app.ui.callback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.internal.WebDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultListener implements WebDialog.c_2 {

    public final WebLoginFragment fragment;

    public ActivityResultListener(WebLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Bundle bundle, com.facebook.o_2 error) {
        int requestCode = WebLoginFragment.REQUEST_CODE;
        WebLoginFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Activity activity = fragment.getActivity();
        // If the fragment has no activity, the result is dropped and nothing is finished.
        if (activity != null) {
            Intent intent = new Intent();
            // A null bundle becomes an empty one, so the result Intent is still sent, just without
            // extras.
            if (bundle == null) {
                bundle = new Bundle();
            }
            intent.putExtras(bundle);
            activity.setResult(-1, intent);
            activity.finish();
        }
    }
}
