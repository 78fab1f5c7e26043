/*
 * An activity that lists the users the current user has blocked, with an unblock button on each
 * row. init sets the toolbar title and gives the list two things: a loader that calls
 * loadBlockList, and a view holder factory that builds the same kind of row for every item. It
 * then logs two page-show events. loadBlockList and unblockUser follow the same steps: bind the
 * request to the activity's lifecycle, register the callback object with the activity, then start
 * the API call. The callback classes receive the result. unblockUser also reports a click event
 * carrying the target id before its request starts.
 */
package com.priretec.chat.module.setting;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import co.chatsdk.core.dao.User;

import com.priretec.chat.base.MiVideoChatActivity;
import com.priretec.chat.module.api.ApiHelper;
import com.priretec.chat.utility.UIHelper;

import app.databinding.ListToolbarBinding;
import app.databinding2.BlackListItemBinding;
import app.analytics.EventReporter;
import app.lib.main.module.setting.BlockListCallback;
import app.lib.main.module.setting.UnblockCallback;
import app.lib.main.module.setting.UnblockClickListener;
import session.UserSession;
import app.lib.main.ui.widget.recycler.BlackListViewHolder;
import adapter.BaseViewHolder;
import adapter.ViewHolderFactory;
import com.trello.rxlifecycle3.LifecycleTransformer;

import java.util.Map;

public class MiBlackListActivity extends MiVideoChatActivity<ListToolbarBinding> {

    /**
     * Starts the screen with a plain intent and no extras.
     */
    public static void start(Context context){
        context.startActivity(new Intent(context,MiBlackListActivity.class));
    }

    // Static access to the binding for code outside this class
    public static ViewDataBinding getBinding(MiBlackListActivity activity) {
        return activity.binding;
    }

    /**
     * Reads the same field as getBinding and currentBinding, so all three accessors return one
     * object.
     */
    public static ViewDataBinding peekBinding(MiBlackListActivity activity) {
        return activity.binding;
    }

    public static ViewDataBinding currentBinding(MiBlackListActivity activity) {
        return activity.binding;
    }

    @Override
    public int getLayoutId() {
        return 2131492910;
    }

    @Override
    public boolean isStatusBarTinted() {
        return true;
    }

    @Override
    public void init() {
        this.binding.toolbar.setTbTitle(2131886192);

        // The first argument is the list's loader. It goes to loadBlockList, which delivers rows
        // through BlockListCallback instead of returning them here.
        this.binding.list.init(() -> loadBlockList(MiBlackListActivity.this), new ViewHolderFactory() {
            @Override
            public BaseViewHolder createViewHolder(ViewGroup group) {
                return new BlackListViewHolder(group, 2131493233) {
                    @Override
                    public void bind(int pos, Object data) {
                        // Each item is cast to User without a check, so the list's data must
                        // contain only User objects.
                        User user = (User) data;
                        // Users who are not anchors get a default avatar URL built from their
                        // gender and id. This writes into the User object itself, so the list's
                        // data keeps the new URL. Anchors keep their own avatar.
                        if (!UIHelper.isAnchor(user.getEntityID())) {
                            user.setAvatarURL(UserSession.getDefaultAvatarUrl(user.getGender(), user.getEntityID()));
                        }
                        ((BlackListItemBinding) this.binding).setUser(user);
                        ((BlackListItemBinding) this.binding).executePendingBindings();

                        ((BlackListItemBinding) this.binding).unblockButton.setOnClickListener(new UnblockClickListener(this,user));

                    }
                };
            }

            @Override
            public boolean matches(int position, Object data) {
                // Always true, so this factory handles every row regardless of its position.
                return true;
            }
        });

        binding.list.setEmptyText(2131886362);

        EventReporter.logRawEvent("event_block_list_show");

        EventReporter.sendEvent("event_blacklist_page_show", EventReporter.buildBaseParams());
    }

    public static void loadBlockList(MiBlackListActivity activity) {
        // The transformer ties the request to this activity's lifecycle. unblockUser builds one
        // the same way.
        LifecycleTransformer request = activity.bindToLifecycle();

        BlockListCallback callback = new BlockListCallback(activity);

        activity.registerCallback(callback);

        ApiHelper.requestBlockList(request, callback);
    }

    public static void unblockUser(MiBlackListActivity activity, String targetUserId){

        Map<String,Object> params = EventReporter.buildBaseParams();
        // The unblocked user's id goes into the event under target_jid, on top of the base
        // parameters.
        params.put("target_jid",targetUserId);
        EventReporter.sendEvent("event_blacklist_page_recover_click",params);

        LifecycleTransformer request = activity.bindToLifecycle();

        UnblockCallback callback = new UnblockCallback(activity,targetUserId);

        activity.registerCallback(callback);

        // The outcome for targetUserId arrives in UnblockCallback, which was given both the
        // activity and the id.
        ApiHelper.unblockUser(request, targetUserId, callback);
    }

}
