package app.lib.main.module.setting;

import android.view.View;

import com.priretec.chat.module.setting.MiBlackListActivity;

import app.lib.main.ui.widget.recycler.BlackListViewHolder;
import co.chatsdk.core.dao.User;

/**
 * The unblock button of one block-list row: asks the screen that shows the row to unblock its user.
 */
public final class UnblockClickListener implements View.OnClickListener {
    public final BlackListViewHolder holder;
    public final User user;

    public UnblockClickListener(BlackListViewHolder holder, User user) {
        this.holder = holder;
        this.user = user;
    }

    @Override
    public void onClick(View view) {
        MiBlackListActivity.unblockUser((MiBlackListActivity) holder.itemView.getContext(), user.getEntityID());
    }
}
