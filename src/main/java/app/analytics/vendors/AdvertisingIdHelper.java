/*
 * Looks up the Google Play advertising ID by reflection, calling
 * AdvertisingIdClient.getAdvertisingIdInfo and then getId on its result.
 */
package app.analytics.vendors;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.lang.reflect.Method;

public final class AdvertisingIdHelper {

    public static String getAdvertisingId(Context paramContext) {
        String adid = null;
        Method method = null;
        try {
            method = AdvertisingIdClient.class.getMethod("getAdvertisingIdInfo",
                    new Class[]{Context.class});
            // Static call, so the receiver is null; any exception here or in the String cast is
            // swallowed and null is returned.
            Object advertisingIdInfo =  method.invoke(null, new Object[]{paramContext});
            if (advertisingIdInfo != null) {
                method = advertisingIdInfo.getClass().getMethod("getId", new Class[0]);
                adid = (String) method.invoke(advertisingIdInfo, new Object[0]);
            }
        } catch (Exception localException) {
        }
        return adid;
    }
}
