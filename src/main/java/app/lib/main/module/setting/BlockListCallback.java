package app.lib.main.module.setting;

import com.priretec.chat.module.api.ApiCallback;
import com.priretec.chat.module.setting.MiBlackListActivity;

import java.util.List;

import app.databinding2.BlackListActivityBinding;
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
        BlackListActivityBinding binding = (BlackListActivityBinding) MiBlackListActivity.getBinding(activity);
        binding.blockList.stopRefreshing();
        binding.blockList.setData(users);
    }

    @Override
    public void onFail(String error) {
        ((BlackListActivityBinding) MiBlackListActivity.getBinding(activity)).blockList.stopRefreshing();
    }
}
