/*
 * Routes a view click to one of four chat and shop actions chosen by the int type, casting the
 * stored target and item for that action. Type 0 forwards a SkuItemWrapper to a CoinItemAdapter's
 * listener and type 1 deletes a call message. Type 2 opens a user's profile with click throttling,
 * and any other type sends a friend request while showing progress. Each bound CoinItemAdapter row
 * creates one instance of type 0.
 */
package app.ui.shop;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.z_2;

import app.chat.state.UserProfileMessage;
import app.databinding.ClickableAvatarBinding;
import app.databinding.ProgressActionBinding;
import com.priretec.chat.model.UserProfile;
import com.priretec.chat.module.bi.ui.coinstore.SkuItemWrapper;
import com.priretec.chat.module.chat.content.MiAbsMessageFragment;
import com.priretec.chat.module.chat.content.user.MiMessageUserFragment;
import com.priretec.chat.module.chat.content.user.FriendRequestCallback;
import com.priretec.chat.module.friends.FriendRequestHelper;
import com.priretec.chat.module.mine.MiUserDetailActivity;
import com.priretec.chat.ui.widgets.ItemClickListener;
import com.priretec.chat.utility.UIHelper;
import com.priretec.chat.utility.ClickThrottle;

import java.util.HashMap;

import event.CallEvent;
import chataction.DeleteMessageObserver;
import conversation.ActionItem;

public final class MessageClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;
    public final Object item;

    public MessageClickListener(int type, Object target, Object item) {
        this.type = type;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                CoinItemAdapter adapter = (CoinItemAdapter) target;
                SkuItemWrapper skuItem = (SkuItemWrapper) item;
                ItemClickListener<SkuItemWrapper> listener = adapter.listener;
                if (listener != null) {
                    listener.onItemClick(skuItem);
                }
                break;
            }
            case 1: {
                MiAbsMessageFragment fragment = (MiAbsMessageFragment) target;
                CallEvent message = (CallEvent) item;
                fragment.getString(2131886442);
                ActionItem actionItem = fragment.actionItem;
                // Deletion needs the fragment's current ActionItem, which supplies the jid, and
                // the message, which supplies the id. If either is null the click does nothing.
                // The request runs on the io scheduler, and DeleteMessageObserver receives the
                // result on the main thread.
                if (actionItem != null && message != null) {
                    z_2.h0().deleteMessage(actionItem.getJid(), message.getMessageId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DeleteMessageObserver(message));
                }
                break;
            }
            case 2: {
                ClickableAvatarBinding binding = (ClickableAvatarBinding) target;
                UserProfileMessage message = (UserProfileMessage) this.item;
                // The throttle is created on first use, and every later click shares it through
                // its lastClickTimes map.
                if (ClickThrottle.instance == null) {
                    ClickThrottle.instance = new ClickThrottle();
                }
                ClickThrottle throttle = ClickThrottle.instance;
                // A second click on the same view within 800 ms is ignored.
                String key;
                // Each view gets its own key from its hash code, and all clicks with no view share
                // the key Common.
                if (view == null) {
                    key = "Common";
                } else {
                    key = "" + view.hashCode();
                }
                HashMap lastClickTimes = throttle.lastClickTimes;
                boolean fastClick = false;
                if (!lastClickTimes.containsKey(key)) {
                    lastClickTimes.put(key, System.currentTimeMillis());
                } else if (Math.abs(System.currentTimeMillis() - ((Long) lastClickTimes.get(key)).longValue()) > 800L) {
                    lastClickTimes.put(key, System.currentTimeMillis());
                } else {
                    fastClick = true;
                }
                if (fastClick) {
                    return;
                }
                Context context = binding.avatarImage.getContext();
                UserProfile profile = message.profile;
                String root = UIHelper.getRoot(binding.getRoot().getContext());
                Intent intent = new Intent(context, MiUserDetailActivity.class);
                intent.putExtra("user", profile);
                intent.putExtra("source", "chatroom");
                intent.putExtra("root", root);
                context.startActivity(intent);
                // overridePendingTransition exists only on Activity, so a non-Activity context
                // opens the profile with the default transition.
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    activity.overridePendingTransition(2130772046, 2130772056);
                }
                break;
            }
            default: {
                MiMessageUserFragment fragment = (MiMessageUserFragment) target;
                ProgressActionBinding binding = (ProgressActionBinding) item;
                // The button is cleared and made unclickable and the progress bar is shown before
                // the request goes out. FriendRequestCallback gets the same fragment and binding.
                binding.actionButton.setText("");
                binding.actionButton.setClickable(false);
                binding.progressBar.setVisibility(View.VISIBLE);
                FriendRequestHelper.sendFriendRequest("chat_room", fragment.targetJid, "none", "chatroom",
                        new FriendRequestCallback(fragment, binding));
                break;
            }

        }
    }
}
