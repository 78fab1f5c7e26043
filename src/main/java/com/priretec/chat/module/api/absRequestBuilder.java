/*
 * Supplies the default client, device and user descriptions that request builders attach to
 * protocol requests. Each proto is filled from cached app or device data, stored preferences and
 * the current user session. Every call builds a new proto, so a caller can change the result
 * without affecting later calls.
 */
package com.priretec.chat.module.api;

import com.priretec.chat.model.ClientInfoCache;
import com.priretec.chat.model.DeviceInfoCache;
import com.priretec.chat.module.api.protocol.nano.VCProto;

import session.UserSession;

import prefs.PreferenceStore;

public abstract class absRequestBuilder<P> implements IRequestBuilder<P> {

    @Override
    public VCProto.ClientInfo buildClientInfo() {
        // Most client fields are copied from ClientInfoCache, and only the ad attribution values
        // come from preferences.
        ClientInfoCache clientInfoCache = ClientInfoCache.get();
        VCProto.ClientInfo clientInfo = new VCProto.ClientInfo();
        clientInfo.channel = clientInfoCache.getChannel();
        clientInfo.pkgName = clientInfoCache.getPkgName();
        clientInfo.signatureMD5 = clientInfoCache.getSignatureMD5(true);
        clientInfo.versionName = clientInfoCache.getVersionName();
        clientInfo.versionCode = clientInfoCache.getVersionCode();
        clientInfo.installerPackageName = clientInfoCache.getInstallerPackageName();
        clientInfo.userGroupId = clientInfoCache.getUserGroupId();
        // Ad attribution values are read from preferences, with the empty string as the fallback.
        clientInfo.channelNetwork = PreferenceStore.getInstance().getString("ad_channel_net_work", "");
        clientInfo.channelCampaign = PreferenceStore.getInstance().getString("ad_channel_campaign", "");
        clientInfo.channelAdGroup = PreferenceStore.getInstance().getString("ad_channel_ad_group", "");
        // Always set to 1, whatever the cached client data says.
        clientInfo.rechargePrizeAble = 1;
        return clientInfo;
    }

    @Override
    public VCProto.DeviceInfo buildDeviceInfo() {
        DeviceInfoCache deviceInfoCache = DeviceInfoCache.get();
        VCProto.DeviceInfo deviceInfo = new VCProto.DeviceInfo();
        deviceInfo.androidId = deviceInfoCache.getAndroidId(true);
        deviceInfo.deviceCountry = deviceInfoCache.getDeviceCountry();
        deviceInfo.networkCountry = deviceInfoCache.getNetworkCountry();
        deviceInfo.configLanguage = deviceInfoCache.getConfigLanguage();
        deviceInfo.deviceModel = deviceInfoCache.getModel();
        deviceInfo.deviceVendor = deviceInfoCache.getVendor();
        deviceInfo.fingerprint = deviceInfoCache.getFingerprint();
        deviceInfo.localLanguage = deviceInfoCache.getLocalLanguage();
        deviceInfo.sdkInt = deviceInfoCache.getSdkInt();
        deviceInfo.imei = deviceInfoCache.getImei();
        deviceInfo.timezoneId = deviceInfoCache.getTimezoneId();
        deviceInfo.timezoneOffset = deviceInfoCache.getTimezoneOffset();
        // The OS name is fixed rather than read from the device cache.
        deviceInfo.osName = "android";
        deviceInfo.gpCurrency = deviceInfoCache.getGpCurrency();
        deviceInfo.density = deviceInfoCache.getDensity();
        deviceInfo.screenHeight = deviceInfoCache.getScreenHeight();
        deviceInfo.screenWidth = deviceInfoCache.getScreenWidth();
        // The advertising id and app-instance id come from preferences with an empty-string
        // fallback, not from the device cache.
        deviceInfo.gaid = PreferenceStore.getInstance().getString("adid", "");
        deviceInfo.appInstanceId = PreferenceStore.getInstance().getString("fb_app_instance_id", "");
        return deviceInfo;
    }

    @Override
    public VCProto.UserInfo buildUserInfo() {
        VCProto.UserInfo userInfo = new VCProto.UserInfo();
        VCProto.UserInfo userInfo1 = UserSession.getInstance().getUserInfo();
        // When the session has no user info the request still carries a user block, with jid and
        // vcToken set to empty strings and role set to 0.
        userInfo.jid = userInfo1 == null ? "" : userInfo1.jid;
        userInfo.vcToken = userInfo1 != null ? userInfo1.vcToken : "";
        userInfo.role = userInfo1 == null ? 0 : userInfo1.role;
        return userInfo;
    }
}
