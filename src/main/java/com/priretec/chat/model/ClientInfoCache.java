/*
 * Reads the app's own package facts: channel meta-data, package name, version, installer and an
 * MD5 of the signing certificate. A single lazily built instance on the context in MiApp.instance
 * serves all callers. Only the signature hash is kept between calls; everything else is queried
 * from the package manager each time. Failed lookups give "" or 0 instead of throwing.
 */
package com.priretec.chat.model;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.priretec.chat.MiApp;

import java.security.MessageDigest;

/**
 * The app's own package facts sent in every request's ClientInfo, read once from the package
 * manager.
 */
public final class ClientInfoCache {

    private static ClientInfoCache instance;

    private final Context context;
    private String signatureMD5;

    private ClientInfoCache(Context context) {
        this.context = context;
    }

    /**
     * Synchronized so concurrent first calls build one instance; MiApp.instance must already be
     * set, because that context is kept for the process.
     */
    public static synchronized ClientInfoCache get() {
        if (instance == null) {
            instance = new ClientInfoCache(MiApp.instance);
        }
        return instance;
    }

    /** The "channel" meta-data of the application, or "" when it has none. */
    public String getChannel() {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(getPkgName(), PackageManager.GET_META_DATA);
            // Meta-data may be absent entirely, and a value may be non-text: an integer channel of
            // 5 comes back as "5" through toString.
            Object channel = info.metaData == null ? null : info.metaData.get("channel");
            return channel == null ? "" : channel.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public String getPkgName() {
        return context.getPackageName();
    }

    /** MD5 (hex) of the first signing certificate; cached unless useCache is false. */
    public String getSignatureMD5(boolean useCache) {
        // Passing false forces a fresh read, which then replaces the cached value.
        if (useCache && signatureMD5 != null) {
            return signatureMD5;
        }
        StringBuilder hex = new StringBuilder();
        try {
            Signature[] signatures = packageInfo(PackageManager.GET_SIGNATURES).signatures;
            if (signatures != null && signatures.length > 0) {
                // Only the first signature is hashed. Each byte becomes two lowercase hex digits,
                // and a negative byte such as -1 becomes "ff", so the 16-byte digest gives 32
                // characters.
                for (byte b : MessageDigest.getInstance("MD5").digest(signatures[0].toByteArray())) {
                    hex.append(String.format("%02x", b));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When no signature is found or hashing throws, "" is stored; because it is non-null,
        // later cached calls return it.
        signatureMD5 = hex.toString();
        return signatureMD5;
    }

    public String getVersionName() {
        String name = packageInfo(0).versionName;
        return name == null ? "" : name;
    }

    public int getVersionCode() {
        return packageInfo(0).versionCode;
    }

    public String getInstallerPackageName() {
        String installer = context.getPackageManager().getInstallerPackageName(getPkgName());
        return installer == null ? "" : installer;
    }

    public int getUserGroupId() {
        return 0;
    }

    /**
     * A missing package yields an empty PackageInfo, so getVersionName returns "", getVersionCode
     * 0 and getSignatureMD5 finds no signatures.
     */
    private PackageInfo packageInfo(int flags) {
        try {
            return context.getPackageManager().getPackageInfo(getPkgName(), flags);
        } catch (PackageManager.NameNotFoundException e) {
            return new PackageInfo();
        }
    }
}
