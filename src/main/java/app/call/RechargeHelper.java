package app.call;

import androidx.fragment.app.FragmentActivity;

import com.priretec.chat.module.bi.ui.coinstore.LiveRechargeDialogFragment;
import com.priretec.chat.utility.UIHelper;

/**
 * The recharge prompts of a call: the quick recharge when the balance runs out during the call,
 * and the coin store route before an unlock that costs more coins than the user has.
 */
public final class RechargeHelper {
    private RechargeHelper() {
    }

    /**
     * Shows the quick recharge dialog for the peer. The reason code the charging gave is sent as
     * the dialog's source.
     */
    public static void showRecharge(int reason, FragmentActivity activity, String targetJid, String root, String storyId, String step) {
        if (!UIHelper.isValidActivity(activity)) {
            return;
        }
        LiveRechargeDialogFragment dialog = LiveRechargeDialogFragment.newInstance(targetJid, String.valueOf(reason), null, root, storyId, step, null);
        // A commit after the state is saved throws; the prompt is then dropped.
        try {
            dialog.show(activity.getSupportFragmentManager(), "tag_video_chat");
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs openStore, which takes the user to the coin store, once the screen is drawn again.
     */
    public static void showUnlockRecharge(FragmentActivity activity, Runnable openStore) {
        if (UIHelper.isValidActivity(activity)) {
            activity.getWindow().getDecorView().post(openStore);
        }
    }
}
