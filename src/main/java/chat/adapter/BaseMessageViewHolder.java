/*
 * Base binding delegate for chat message rows that holds two padding sizes and the row listener
 * for subclasses. Its static helpers draw the avatar and open the profile of ChatManager's current
 * thread, and pick a bubble background from a message's status and class. applyMessagePadding uses
 * the same status to space a row and to show either its avatar or its spacer, with extra bottom
 * room under the last row when the ice break panel is on.
 */
package chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import app.binding.BindingDelegate;
import app.binding.BindingViewHolder;
import app.chat.state.TranslatableMessage;

import co.chatsdk.xmpp.XMPPManager;

import chat.manager.ChatManager;

import com.priretec.chat.R;
import com.priretec.chat.model.UserProfile;
import com.priretec.chat.module.mine.MiUserDetailActivity;
import com.priretec.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.priretec.chat.ui.widgets.drawable.RoundedImageView;
import com.priretec.chat.utility.DensityUtils;
import com.priretec.chat.utility.UIHelper;

import callback.MessageListener;
import conversation.ActionItem;
import event.CallEvent;
import chat.icebreak.IceBreakManager;
import session.UserSession;

public abstract class BaseMessageViewHolder<T, VDB extends ViewDataBinding> extends BindingDelegate<T, VDB> {

    public final int paddingSmall;
    public final int paddingLarge;
    public final MessageListener listener;

    public BaseMessageViewHolder(final MessageListener listener) {
        // Both pixel sizes are computed once per delegate, from 10 dp and 44 dp, at the device
        // density in effect at construction.
        paddingSmall = DensityUtils.dpToPx(10);
        paddingLarge = DensityUtils.dpToPx(44);
        this.listener = listener;
    }

    public static void loadUserAvatar(final RoundedImageView avatarView) {
        if (avatarView == null) {
            return;
        }
        // The avatar comes from the current thread's profile, not from a message, so every row
        // that calls this shows the same picture; a missing view, thread or profile leaves the
        // view untouched.
        final ActionItem item = ChatManager.getInstance().currentThread;
        if (item == null) {
            return;
        }
        final UserProfile profile = item.profile;
        if (profile == null) {
            return;
        }
        // The signed-in user's own profile gets a bundled drawable instead of a loaded image.
        if (TextUtils.equals(profile.getJId(), UserSession.getCurrentJid())) {
            avatarView.setImageResource(R.drawable.maudasi);
            return;
        }
        ImageBindingAdapter.loadCircleImage(avatarView, UserSession.getAvatarUrl(profile));
    }

    public static void openSenderProfile(final Context context) {
        final ActionItem item = ChatManager.getInstance().currentThread;
        if (item == null) {
            return;
        }
        final String userId = item.jid;
        // Nothing opens for the user's own id or for the pay help service id; any other id starts
        // MiUserDetailActivity with the source "chatroom".
        if (TextUtils.equals(userId, UserSession.getCurrentJid())) {
            return;
        }
        if (TextUtils.equals(userId, XMPPManager.shared().getPayHelpServiceName())) {
            return;
        }
        MiUserDetailActivity.start(context, userId, "chatroom", UIHelper.getRoot(context));
    }

    public static void setBubbleBackground(final LinearLayout vg, final CallEvent item) {
        // prepare runs before status is read. Status 1 takes one pair of backgrounds and statuses
        // 0, 2 and 3 take another, with a TranslatableMessage getting its own resource within each
        // pair; any other status leaves the background as it was.
        item.prepare();
        switch (item.status) {
            case 1:
                if (item instanceof TranslatableMessage) {
                    vg.setBackgroundResource(2131231409);
                } else {
                    vg.setBackgroundResource(2131231408);
                }
                break;
            case 0:
            case 2:
            case 3:
                if (item instanceof TranslatableMessage) {
                    vg.setBackgroundResource(2131231407);
                } else {
                    vg.setBackgroundResource(2131231406);
                }
                break;
        }
    }

    public final void applyMessagePadding(final BindingViewHolder holder, final LinearLayout container,
                                          final Space space, final RoundedImageView view, final CallEvent message) {
        int bottomPadding;
        // With 12 rows only position 11 qualifies, and an unbound holder's position of -1 never
        // matches a non-empty list.
        final int adapterCount = getAdapter().getItemCount();
        final int adapterPosition = holder.getAdapterPosition();
        // The last item leaves room for the ice break panel when it is enabled
        final boolean isIcebreak =
                adapterPosition == adapterCount - 1 &&
                        IceBreakManager.isIceBreakEnabled(UserSession.getInstance().mainInfo);
        // Status 0 pads top and bottom by paddingSmall and shows the avatar; status 3 shows the
        // avatar with no top padding; any other status hides the avatar and shows the spacer
        // instead.
        switch (message.status) {
            case 0:
                bottomPadding = isIcebreak ? paddingLarge : paddingSmall;
                container.setPadding(0, paddingSmall, 0, bottomPadding);
                view.setVisibility(View.VISIBLE);
                space.setVisibility(View.GONE);
                break;
            case 3:
                bottomPadding = isIcebreak ? paddingLarge : 0;
                container.setPadding(0, 0, 0, bottomPadding);
                view.setVisibility(View.VISIBLE);
                space.setVisibility(View.GONE);
                break;
            default:
                bottomPadding = isIcebreak ? paddingLarge : 0;
                container.setPadding(0, 0, 0, bottomPadding);
                view.setVisibility(View.GONE);
                space.setVisibility(View.VISIBLE);
        }
    }
}
