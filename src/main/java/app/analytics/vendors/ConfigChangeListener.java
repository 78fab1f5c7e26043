/*
 * Turns account updates into user properties on the AnalyticsTracker: balance, VIP and paid flags,
 * and phone.
 */
package app.analytics.vendors;

import com.priretec.chat.module.api.protocol.nano.VCProto;

import session.AccountInfoListener;

import java.util.HashMap;

public final class ConfigChangeListener implements AccountInfoListener {

    public ConfigChangeListener(AnalyticsTracker analytics) {
        this.analytics = analytics;
    }

    public final AnalyticsTracker analytics;

    @Override
    public final void onChange(VCProto.AccountInfo accountInfo) {
        // Updates that carry no account details are ignored.
        if(accountInfo == null || accountInfo.userAccount == null) {
            return;
        }
        // 更新用户属性
        HashMap<String, Object> prop = new HashMap<>();
        prop.put("coins", accountInfo.userAccount == null ? 0L : accountInfo.userAccount.gemsBalance);
        // The flags are sent as the strings "true" or "false", while coins keeps the type of
        // gemsBalance.
        prop.put("is_vip", String.valueOf(accountInfo.userAccount.isVip));
        prop.put("phone", accountInfo.phone);
        prop.put("is_paid", String.valueOf(accountInfo.userAccount.paid));
        analytics.updateUserProperties(prop);
    }
}
