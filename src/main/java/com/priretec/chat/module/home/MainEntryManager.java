/*
 * Fetches the current promotional activity and shows its main entry on the home screen.
 * showMainEntry skips the request when the entry was already shown (unless forced) or a request is
 * in flight; a successful answer is stored in SharedState.activityItem and, if its main entry is
 * enabled and unshown, shown over the home activity's root view. onChange, as an account listener,
 * starts this for paid accounts only.
 */
package com.priretec.chat.module.home;

import android.text.TextUtils;
import android.view.ViewGroup;

import app.ui.ActivityItem;
import app.ui.SharedState;
import promo.BasePresenter;
import entrytype.EntryType;
import app.databinding.HomeBinding;
import app.dispatch.CallbackDispatcher;

import com.priretec.chat.module.api.ApiCallback;
import com.priretec.chat.module.api.ApiHelper;
import com.priretec.chat.module.api.protocol.nano.VCProto;

import prefs.PreferenceStore;

import session.AccountInfoListener;
import session.UserSession;

import java.util.Objects;

public final class MainEntryManager implements AccountInfoListener {

    public interface ActivityEntryTarget {
    }

    /**
     * Set before the request and cleared on success or failure, so only one request runs at a
     * time.
     */
    public boolean requesting = false;

    public ActivityEntryTarget entryTarget;

    public void showMainEntry(final ActivityEntryTarget target, boolean force) {
        ActivityItem activityItem = SharedState.activityItem;
        if (activityItem != null && activityItem.getEntry(EntryType.ENTRY_TYPE_MAIN) != null && !force && activityItem.getEntry(EntryType.ENTRY_TYPE_MAIN).shown) {
            return;
        }
        if (requesting) {
            return;
        }
        requesting = true;
        ApiHelper.requestActivity(null, new ApiCallback() {
            @Override
            public void onSuccess(Object obj) {
                final VCProto.ActivityResponse resp = (VCProto.ActivityResponse) obj;
                Objects.toString(resp);
                // Any answer, even an empty one, ends account listening.
                UserSession.getInstance().removeAccountListener(MainEntryManager.this);
                ActivityItem item = null;
                if (resp == null) {
                    SharedState.activityItem = null;
                } else if (resp.status == 2) {
                    // On status 2 both the stored config and the shared item are cleared; an
                    // answer without an id or main entry info clears the shared item only.
                    PreferenceStore.getInstance().putString("current_activity_config", "");
                    SharedState.activityItem = null;
                } else {
                    boolean ok = !TextUtils.isEmpty(resp.id) && resp.mainEntryInfo != null;
                    if (!ok) {
                        SharedState.activityItem = null;
                    } else {
                        item = new ActivityItem(resp);
                        SharedState.activityItem = item;
                    }
                }
                MainEntryManager.this.requesting = false;
                if (item != null) {
                    final BasePresenter presenter = item.getEntry(EntryType.ENTRY_TYPE_MAIN);
                    boolean show = presenter != null && presenter.isEnabled() && !presenter.shown;
                    if (show && target != null) {
                        // target must be a CallbackDispatcher whose target is a HomeActivity.
                        HomeActivity homeActivity = (HomeActivity) ((CallbackDispatcher) target).target;
                        // Nothing is shown if the home activity is finishing, destroyed or not yet
                        // bound.
                        if (!(homeActivity.isFinishing() || homeActivity.isDestroyed() || homeActivity.binding == null)) {
                            ViewGroup container = (ViewGroup) homeActivity.binding.getRoot();
                            presenter.show(container, container, new HomeDialogListener(homeActivity));
                        }
                    }
                }
            }

            @Override
            public void onFail(String err) {
                // Failure only frees the flag; the shared item and the account listener stay as
                // they were.
                requesting = false;
            }
        });
    }

    @Override
    public void onChange(VCProto.AccountInfo info) {
        // Uses the stored entryTarget, unforced, so an entry already shown is not shown again.
        ActivityEntryTarget target = this.entryTarget;
        if (info != null && info.userAccount != null && info.userAccount.paid) {
            showMainEntry(target, false);
        }
    }
}
