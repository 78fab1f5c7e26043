package app.host.call.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.priretec.chat.module.display.TransparentActionsActivity;

import java.util.Map;

/**
 * Opens the screens that follow a call. The call-end page is the action screen's action 1 with
 * the call's peer, the end reason, the entry source and the call's event extras.
 */
public final class CallNavigator {

    private CallNavigator() {
    }

    public static void openCallEnd(Activity activity, int reason, String targetJid, String targetName, String entrySource,
            Map<String, String> statExtras) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Bundle args = new Bundle();
        args.putString("target_jid", targetJid);
        args.putString("name", targetName);
        args.putInt("reason", reason);
        args.putString("source", entrySource);
        if (statExtras != null) {
            for (Map.Entry<String, String> entry : statExtras.entrySet()) {
                args.putString(entry.getKey(), entry.getValue());
            }
        }
        Intent intent = new Intent(activity, TransparentActionsActivity.class);
        intent.putExtra("Actions", 1);
        intent.putExtra("extra", args);
        activity.startActivity(intent);
    }
}
