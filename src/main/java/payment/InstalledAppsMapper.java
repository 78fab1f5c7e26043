/*
 * Map step in the installed-apps stream that reports which payment apps are installed and returns
 * the same array. The event is chosen by count: none for an empty array, then one name each for
 * one, two, and three or more apps, with the package names joined by commas as the bundle_id
 * value.
 */
package payment;

import io.reactivex.functions.Function;
import android.text.TextUtils;

import com.priretec.chat.module.api.protocol.nano.VCProto;


/**
 * Reports the installed payment apps and passes them on unchanged.
 */
public final class InstalledAppsMapper implements Function<VCProto.InstalledAppInfo[], VCProto.InstalledAppInfo[]> {

    public final PaymentChannelManager manager;

    public InstalledAppsMapper(PaymentChannelManager manager) {
        this.manager = manager;
    }

    @Override
    public final VCProto.InstalledAppInfo[] apply(VCProto.InstalledAppInfo[] apps) throws Exception {
        PaymentChannelManager m = manager;
        m.getClass();
        // apps must not be null, since reading its length would throw.
        int len = apps.length;
        String eventName = null;
        switch (len) {
            case 0:
                break;
            case 1:
                eventName = "event_payment_apps_installed";
                break;
            case 2:
                eventName = "event_payment_apps_installed_2";
                break;
            default:
                eventName = "event_payment_apps_installed_3";
                break;
        }
        if (!TextUtils.isEmpty(eventName)) {
            // Example: packages a and b build "a,b," and the trailing comma is then removed,
            // giving "a,b".
            StringBuilder s = new StringBuilder();
            for (VCProto.InstalledAppInfo a : apps) {
                s.append(a.pkgName).append(",");
            }
            if (s.length() > 0) {
                s.deleteCharAt(s.length() - 1);
            }
            androidx.activity.result.c_2.m("bundle_id", s.toString(), eventName);
        }
        return apps;
    }

}
