package androidx.appcompat.app;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.Map;

import session.UserSession;

/** Code that the shrinker outlined from several of the app's classes. */
public final class e0_2 {
    private e0_2() {
    }

    /** Puts the current user's jid under selfKey and value under otherKey. */
    public static void h(Map params, String selfKey, String otherKey, Object value) {
        params.put(selfKey, UserSession.getCurrentJid());
        params.put(otherKey, value);
    }

    public static FragmentTransaction b(FragmentManager manager, FragmentManager same) {
        return manager.beginTransaction();
    }
}
