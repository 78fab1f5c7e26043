/*
 * Completion listener for a web dialog that hands the returned bundle and error unchanged to the
 * owning fragment's handleResult. Unlike ActivityResultListener, it leaves finishing the activity
 * to that method.
 */
package app.ui.callback;

import android.os.Bundle;

import com.facebook.internal.WebDialog;

import kotlin.jvm.internal.Intrinsics;

public final class LoginCompleteListener implements WebDialog.c_2 {

    public final WebLoginFragment owner;

    public LoginCompleteListener(WebLoginFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void a(Bundle bundle, com.facebook.o_2 error) {
        int requestCode = WebLoginFragment.REQUEST_CODE;
        WebLoginFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.handleResult(bundle, error);
    }
}
