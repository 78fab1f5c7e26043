/*
 * Call event wrapping a UserProfile that is set once at construction and never replaced.
 */
package app.chat.state;

import com.priretec.chat.model.UserProfile;
import event.CallEvent;

public final class UserProfileMessage extends CallEvent {
    public final UserProfile profile;

    public UserProfileMessage(UserProfile profile) {
        this.profile = profile;
    }
}
