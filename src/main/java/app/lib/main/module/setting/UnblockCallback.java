/*
 * After the server confirms the unblock, it rebuilds the list's items without the User rows whose
 * entity id equals targetJid. It keeps every item that is not a User and sets the result back on
 * the list. onFail changes nothing.
 */
package app.lib.main.module.setting;

import android.text.TextUtils;

import com.priretec.chat.module.api.ApiCallback;
import com.priretec.chat.module.setting.MiBlackListActivity;
import com.priretec.chat.ui.widgets.onerecycler.OneRecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ListToolbarBinding;
import co.chatsdk.core.dao.User;

/**
 * Once the server has unblocked targetJid, that user's row leaves the list. A failure leaves the
 * row in place.
 */
public final class UnblockCallback implements ApiCallback {
    public final MiBlackListActivity activity;
    public final String targetJid;

    public UnblockCallback(MiBlackListActivity activity, String targetJid) {
        this.activity = activity;
        this.targetJid = targetJid;
    }

    @Override
    public void onSuccess(Object result) {
        // The cast expects the activity's binding to be a ListToolbarBinding.
        OneRecyclerView blockList = ((ListToolbarBinding) MiBlackListActivity.getBinding(activity)).list;
        List<Object> remaining = new ArrayList<>();
        for (Object item : blockList.getAdapter().items) {
            // TextUtils.equals handles nulls. For example, with items [header, User a, User b] and
            // targetJid "b", remaining becomes [header, User a].
            if (!(item instanceof User) || !TextUtils.equals(((User) item).getEntityID(), targetJid)) {
                remaining.add(item);
            }
        }
        // A new list is set, and the adapter's own items are not edited in place.
        blockList.setData(remaining);
    }

    @Override
    public void onFail(String error) {
    }
}
