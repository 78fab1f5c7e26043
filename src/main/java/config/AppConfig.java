package config;

import com.priretec.chat.MiApp;
import com.priretec.chat.R;

import prefs.PreferenceStore;

/**
 * The app's own accounts on the chat server (service, official, system), whose jids are settings
 * (res/values/config.xml), and the order the payment channels are listed in.
 */
public final class AppConfig {
    public static final AppConfig instance = new AppConfig();

    /** The customer service account: web jump messages are posted into its thread. */
    public static final Account serviceAccount = new Account(R.string.service_account_jid);

    /** The official account that rating feedback opens a chat with. */
    public static final Account officialAccount = new Account(R.string.official_account_jid);

    private static final Account systemAccount = new Account(R.string.system_account_jid);

    /** The account that sends system notices; it has no detail page. */
    public String getSystemJid() {
        return systemAccount.getJid();
    }

    /** The payment channels' order as the config gives it: channel names, comma separated. */
    public String getSortOrder() {
        return PreferenceStore.getInstance().getString("payment_sort_order", "");
    }

    /** One of the app's own chat accounts. */
    public static final class Account {
        private final int jidResource;

        Account(int jidResource) {
            this.jidResource = jidResource;
        }

        public String getJid() {
            return MiApp.instance.getString(jidResource);
        }
    }
}
