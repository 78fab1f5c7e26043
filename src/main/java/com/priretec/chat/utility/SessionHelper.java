package com.priretec.chat.utility;

import android.text.TextUtils;

import com.priretec.chat.MiApp;
import com.priretec.chat.module.api.protocol.nano.VCProto;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import prefs.PreferenceStore;
import remoteconfig.ConfigActionFunction;
import session.UserSession;

/**
 * Keeps the sensitive-word list that main info announces (SensitiveInfo: version, download URL,
 * MD5). A newer version is downloaded into the files dir by ConfigActionFunction kind 6, which
 * records "wordfilter_version", "wordfilter_path" and "wordfilter_md5"; the words of the stored
 * file, one a line, are held in words.
 */
public final class SessionHelper {

    /** Set while a word-list update runs, so only one runs at a time. */
    public static final AtomicBoolean busy = new AtomicBoolean(false);

    /** The words of the stored list. */
    public static final Set<String> words = new CopyOnWriteArraySet<>();

    public static String getWordFilterDir() {
        return new File(MiApp.instance.getFilesDir(), "wordfilter").getAbsolutePath();
    }

    public static String getWordFilterPath(int version) {
        return getWordFilterDir() + File.separator + "wordfilter_" + version + ".txt";
    }

    public static void deleteFile(File file) {
        if (file != null && file.exists()) {
            file.delete();
        }
    }

    /** Downloads the announced list in the background when it is newer than the stored one. */
    public static void update(VCProto.SensitiveInfo info) {
        if (info == null || TextUtils.isEmpty(info.downloadUrl)) {
            return;
        }
        Function<Object, Object> download = new ConfigActionFunction(info, 6);
        Observable.<Object>just(info.downloadUrl)
                .map(download)
                .subscribeOn(Schedulers.io())
                .subscribe(result -> loadSensitiveInfo(info), Throwable::printStackTrace);
    }

    /** Main info arrived: bring the list up to the version it names. */
    public static void refresh() {
        VCProto.MainInfoResponse mainInfo = UserSession.getInstance().mainInfo;
        update(mainInfo == null ? null : mainInfo.sensitiveInfo);
    }

    public static void saveSensitiveInfo(VCProto.SensitiveInfo info) {
        update(info);
    }

    /** Reads the stored list into words once the stored version is the announced one or newer. */
    public static void loadSensitiveInfo(VCProto.SensitiveInfo info) {
        PreferenceStore prefs = PreferenceStore.getInstance();
        if (info != null && prefs.getInt("wordfilter_version", 0) < info.versionCode) {
            return;
        }
        readWords(prefs.getString("wordfilter_path", ""));
    }

    /** A new list was stored (its version, path and MD5 are recorded): use it from now on. */
    public static void saveWordFilterInfo(VCProto.SensitiveInfo info) {
        readWords(PreferenceStore.getInstance().getString("wordfilter_path", ""));
    }

    private static void readWords(String path) {
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            return;
        }
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            Set<String> loaded = new java.util.HashSet<>();
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (!line.isEmpty()) {
                    loaded.add(line);
                }
            }
            words.clear();
            words.addAll(loaded);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
