// Stands in for the Facebook SDK's on-device model manager (app events ML) under the name the
// app's merged lambda classes use: the rules of a model, each with its weights (ConfigMap) and rule
// file once both are downloaded. Nothing here runs a model.
package app.dispatch;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import download.DownloadManager;
import download.FileDownloadTask;

public final class RuleSet {
    public static final class Rule {
        public final String name;
        public final int version;
        public final String ruleUri;
        public ConfigMap config;
        public File file;
        public Runnable onReady;

        public Rule(String name, int version, String ruleUri) {
            this.name = name;
            this.version = version;
            this.ruleUri = ruleUri;
        }

        /** Fetches a rule or weights file into the download folder under the given name. */
        public static final class Downloader {
            private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

            private Downloader() {
            }

            public static void download(String uri, String name, FileDownloadTask.Callback callback) {
                if (uri == null || uri.isEmpty()) {
                    return;
                }
                File file = new File(DownloadManager.getDownloadDir(), name);
                if (file.exists()) {
                    callback.onDownloaded(file);
                    return;
                }
                EXECUTOR.execute(new FileDownloadTask(uri, file, callback));
            }
        }
    }
}
