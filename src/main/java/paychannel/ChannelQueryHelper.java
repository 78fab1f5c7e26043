/*
 * Lists the installed apps that can open a payment channel's intent URI as one channel each, and
 * drops the channel's block list. The package-manager query runs once per URI and its package
 * names are cached. The block list and channel type are applied fresh on every call, so the cache
 * holds only what the device resolved. prefetchChannels fills the cache ahead of time from the
 * main info's UPI schema.
 */
package paychannel;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.priretec.chat.module.api.protocol.nano.VCProto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.schedulers.Schedulers;
import session.UserSession;

/**
 * Finds the installed apps that can open a payment channel's intent URI (a UPI schema), one
 * channel per app, leaving out the channel's block list. The resolved apps are kept per URI.
 */
public final class ChannelQueryHelper {

    /**
     * Keyed by intent URI; each value lists only package names in channelName. Nothing in this
     * class removes entries, so each URI is resolved against the package manager once per process.
     */
    private static final Map<String, ArrayList<VCProto.PaymentChannel>> cache = new ConcurrentHashMap<>();

    private ChannelQueryHelper() {
    }

    public static ArrayList<VCProto.PaymentChannel> queryChannels(Context context, VCProto.PaymentChannel channel, String tag) {
        // No URI gives null, which differs from an empty list: an empty list means a URI that no
        // installed app resolved.
        if (channel == null || channel.intentConfig == null || TextUtils.isEmpty(channel.intentConfig.uRI)) {
            return null;
        }
        String uri = channel.intentConfig.uRI;
        ArrayList<VCProto.PaymentChannel> cached = cache.get(uri);
        if (cached == null) {
            cached = new ArrayList<>();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            List<ResolveInfo> apps = context.getPackageManager().queryIntentActivities(intent, 0);
            for (ResolveInfo app : apps) {
                VCProto.PaymentChannel resolved = new VCProto.PaymentChannel();
                resolved.channelName = app.activityInfo.packageName;
                cached.add(resolved);
            }
            cache.put(uri, cached);
        }
        // Filtering runs after the cache, so one cached lookup serves channels with different
        // block lists. Example: three cached packages with one of them blocked gives two channels.
        List<String> blockList = channel.intentConfig.appBlockList == null
                ? new ArrayList<>() : Arrays.asList(channel.intentConfig.appBlockList);
        ArrayList<VCProto.PaymentChannel> channels = new ArrayList<>();
        for (VCProto.PaymentChannel resolved : cached) {
            String packageName = resolved.channelName;
            if (blockList.contains(packageName)) {
                continue;
            }
            // Each call builds new channel objects that carry the caller's channelType, so callers
            // never share or change the cached entries.
            VCProto.PaymentChannel appChannel = new VCProto.PaymentChannel();
            appChannel.channelType = channel.channelType;
            appChannel.channelName = packageName;
            appChannel.intentConfig = new VCProto.IntentConfig();
            appChannel.intentConfig.uRI = uri;
            appChannel.intentConfig.appBlockList = channel.intentConfig.appBlockList;
            channels.add(appChannel);
        }
        Log.d(tag, uri + ": " + channels.size() + " apps");
        return channels;
    }

    /** Runs the query for the main info's UPI schema in the background, so a later query is at hand. */
    public static void prefetchChannels(Context context, String tag) {
        // Runs on the io scheduler so the package-manager query stays off the calling thread.
        // Without a UPI schema in the main info it does nothing.
        Schedulers.io().scheduleDirect(() -> {
            VCProto.MainInfoResponse mainInfo = UserSession.getInstance().mainInfo;
            if (mainInfo == null || mainInfo.commonConfig == null || mainInfo.commonConfig.upiIntentSchema == null) {
                return;
            }
            VCProto.PaymentChannel channel = new VCProto.PaymentChannel();
            channel.intentConfig = new VCProto.IntentConfig();
            channel.intentConfig.uRI = mainInfo.commonConfig.upiIntentSchema.upiIntentSchema;
            channel.intentConfig.appBlockList = mainInfo.commonConfig.upiIntentSchema.appBlockList;
            // The returned list is discarded; only the cache entry this fills matters.
            queryChannels(context, channel, tag);
        });
    }
}
