/*
 * Downloads a gift's animation file to the local path that GiftUtils.getEffectPath gives for its
 * prop, on the io scheduler. preload finds the prop whose path matches and marks the path in
 * loading. download writes a ".part" file and renames it into place. The mark is dropped on
 * success or failure, so a later preload can retry.
 */
package effects;

import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import gifts.GiftCatalog;
import gifts.GiftUtils;

/**
 * Fetches gift animation files to the device before they are played (GiftCatalog keeps where).
 * A path already present, or already being fetched, is left alone.
 */
public final class EffectLoader {
    private static EffectLoader instance;

    private final OkHttpClient client = new OkHttpClient();
    /**
     * Paths now being fetched; only the key matters.
     */
    private final Map<String, Boolean> loading = new ConcurrentHashMap<>();

    public static synchronized EffectLoader getInstance() {
        if (instance == null) {
            instance = new EffectLoader();
        }
        return instance;
    }

    /** Fetches the animation of the local path from the prop it belongs to (GiftCatalog.props). */
    public void preload(String path) {
        if (TextUtils.isEmpty(path) || new File(path).exists() || loading.containsKey(path)) {
            return;
        }
        String url = null;
        // The first prop whose effect path equals path gives the url; with no match url stays null
        // and nothing is fetched.
        for (com.priretec.chat.module.api.protocol.nano.VCProto.VPBProp prop : GiftCatalog.props.values()) {
            if (path.equals(GiftUtils.getEffectPath(prop))) {
                url = prop.animateUrl;
                break;
            }
        }
        if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
            return;
        }
        loading.put(path, Boolean.TRUE);
        // A final copy of url for the lambda, since url itself is assigned in the loop.
        String from = url;
        // download runs off the calling thread, and the path is removed from loading whether it
        // succeeds or fails.
        Completable.fromAction(() -> download(from, new File(path)))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> loading.remove(path), error -> loading.remove(path));
    }

    private void download(String url, File target) throws Exception {
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        File part = new File(target.getPath() + ".part");
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IllegalStateException("effect download failed: " + response.code());
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        }
        // If the rename fails, the part file is deleted and the target stays absent, so the next
        // preload fetches it again.
        if (!part.renameTo(target)) {
            part.delete();
        }
    }
}
