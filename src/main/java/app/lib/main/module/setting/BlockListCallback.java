/*
 * Fills the block list from a server reply. On success it gets the activity's binding through
 * MiBlackListActivity.getBinding, stops the list refreshing and replaces the rows with users. On
 * failure it only stops refreshing, so the rows already shown stay.
 */
package app.lib.main.module.setting;

import com.priretec.chat.module.api.ApiCallback;
import com.priretec.chat.module.setting.MiBlackListActivity;

import java.util.List;

import app.databinding.ListToolbarBinding;
import co.chatsdk.core.dao.User;

/**
 * Fills the block list with the blocked users. Either way the refresh spinner stops.
 */
public final class BlockListCallback implements ApiCallback<List<User>> {
    public final MiBlackListActivity activity;

    public BlockListCallback(MiBlackListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<User> users) {
        // The cast expects the activity's binding to be a ListToolbarBinding. Any other type
        // throws ClassCastException.
        ListToolbarBinding binding = (ListToolbarBinding) MiBlackListActivity.getBinding(activity);
        binding.list.stopRefreshing();
        // The new list replaces the shown rows instead of being appended to them.
        binding.list.setData(users);
    }

    @Override
    public void onFail(String error) {
        ((ListToolbarBinding) MiBlackListActivity.getBinding(activity)).list.stopRefreshing();
    }
}
