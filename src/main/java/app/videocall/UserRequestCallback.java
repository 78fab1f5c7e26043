/*
 * Receives the contact profile that BaseCallFragment.initViews requests and fills the connecting
 * screen with it. It sets the binding's profile and an age label, and passes the cover view with a
 * profile image to a helper. It then hands the profile to the embedded call fragment. A failed
 * request is ignored.
 */
package app.videocall;

import android.view.View;
import android.widget.TextView;

import session.UserSession;
import app.databinding.FragmentConnectingBinding;
import co.chatsdk.core.dao.User;

import com.priretec.chat.model.UserProfile;
import com.priretec.chat.module.api.ApiCallback;
import com.priretec.chat.utility.DateUtils;
import com.priretec.chat.utility.UIHelper;

public final class UserRequestCallback implements ApiCallback {

    private final BaseCallFragment fragment;

    public UserRequestCallback(final BaseCallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFail(final String s) {
    }

    @Override
    public final void onSuccess(final Object o) {
        // The cast needs a User; when convert returns null, neither the screen nor the call
        // fragment is updated.
        final UserProfile profile = UserProfile.convert((User) o);
        if (profile != null) {
            int i = BaseCallFragment.DEFAULT_VALUE;
            final BaseCallFragment fragment = this.fragment;
            // A null binding skips only the view work; the call fragment still gets the profile.
            if (fragment.binding != null) {
                ((FragmentConnectingBinding) fragment.binding).setProfile(profile);
                int age;
                // The age is computed from server time against the parsed birthday. A missing
                // birthday or any exception gives 0, which hides the label; for example, an age of
                // 0 hides it, and 25 shows the text 25.
                try {
                    if (profile.getBirthday() != null) {
                        age = DateUtils.getAge(UserSession.getServerTime(), UserProfile.Birthday.parseFormatedString(profile.getBirthday().toFormatedString()));
                    } else {
                        age = 0;
                    }
                } catch (Exception e) {
                    age = 0;
                }
                final TextView ageView = ((FragmentConnectingBinding) fragment.binding).ageView;
                if (age > 0) {
                    ageView.setVisibility(View.VISIBLE);
                    ageView.setText(String.valueOf(age));
                }
                else {
                    ageView.setVisibility(View.GONE);
                }
                androidx.appcompat.app.z_2.W(((FragmentConnectingBinding) fragment.binding).coverView, UIHelper.getRandomImage(profile));
            }
            // Forwarded after the view work; initViews sets callFragment before it makes the
            // request.
            final VideoCallFragment2 callFragment = fragment.callFragment;
            if (callFragment != null) {
                callFragment.onProfileLoaded(profile);
            }
        }
    }
}
