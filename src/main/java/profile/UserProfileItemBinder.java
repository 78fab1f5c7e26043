package profile;

import app.binding.BindingDelegate;
import app.chat.state.UserProfileMessage;
import app.databinding.TranslationItemBinding;
import com.priretec.chat.R;

/** Row at the top of a chat that shows the other user's profile. */
public final class UserProfileItemBinder extends BindingDelegate<UserProfileMessage, TranslationItemBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.chat_item_receiver_chat_invite;
    }

    @Override
    public int getBindingVariableId() {
        return 44;
    }
}
