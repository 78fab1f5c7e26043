package app.lib.main.util;

import android.text.TextUtils;

import com.priretec.chat.utility.UIHelper;

import session.UserSession;

/** Hidden helpers of the about page. */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    /** A long press on the logo shows the signed-in account's id, which support asks for. */
    public static void handleLogoLongClick() {
        String jid = UserSession.getCurrentJid();
        if (!TextUtils.isEmpty(jid)) {
            UIHelper.showToast(jid);
        }
    }
}
