/*
 * Loads the current user for RegisterNameActivity: on success it stores the user and its
 * UserProfile conversion, which RegisterNameCallback later saves, before hiding the loading state;
 * on failure it only hides loading.
 */
package register;

import co.chatsdk.core.dao.User;

import com.priretec.chat.model.UserProfile;
import com.priretec.chat.module.api.ApiCallback;
import com.priretec.chat.module.register.RegisterNameActivity;

public final class UserInfoCallback implements ApiCallback<User> {
   public final RegisterNameActivity activity;

   public UserInfoCallback(RegisterNameActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onFail(String error) {
      this.activity.hideLoading();
   }

   @Override
   public final void onSuccess(User user) {
      RegisterNameActivity activity = this.activity;
      activity.currentUser = user;
      activity.profile = UserProfile.convert(user);
      activity.hideLoading();
   }
}
