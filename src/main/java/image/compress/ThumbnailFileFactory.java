/*
 * Builds paths for thumbnail cache files. A Builder supplies the cache directory, target directory
 * name and quality. createThumbnailFile resolves a cache directory on first use and names each
 * file from the current time and a random number.
 */
package image.compress;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.priretec.chat.MiApp;

import java.io.File;
import java.util.ArrayList;

public final class ThumbnailFileFactory implements Handler.Callback {
   public String cacheDir;
   public final String targetDir;
   public final int quality;

   public ThumbnailFileFactory(ThumbnailFileFactory.Builder builder) {
      ArrayList<String> pendingPaths = builder.pendingPaths;
      this.cacheDir = builder.cacheDir;
      this.targetDir = builder.targetDirName;
      this.quality = builder.quality;
      new Handler(Looper.getMainLooper(), this);
   }

   public final File createThumbnailFile(Context context, String path) {
      // Resolved once and kept in the field. The first choice is a luban_disk_cache folder under
      // the external cache, used when it exists or can be created; otherwise the internal cache
      // directory is used.
      if (TextUtils.isEmpty(this.cacheDir)) {
         File externalFilesDir = context.getExternalCacheDir();
         File cacheFile = null;
         if (externalFilesDir != null) {
            cacheFile = new File(externalFilesDir, "luban_disk_cache");
            if (cacheFile.mkdirs() || cacheFile.exists() && cacheFile.isDirectory()) {
               cacheFile = cacheFile;
            } else {
               cacheFile = null;
            }
         } else {
            Log.isLoggable("Luban", 6);
         }

         File cacheDirFile = cacheFile != null ? cacheFile : context.getCacheDir();
         this.cacheDir = cacheDirFile.getAbsolutePath();
      }

      // The name is current millis + a random 0–999 + "_thumbnail" + path, so path acts as the
      // suffix. An empty path gives ".jpg", for example T42_thumbnail.jpg.
      String thumbnailCacheFilePath = this.cacheDir + "/" + System.currentTimeMillis() + (int)(Math.random() * 1000.0D) + "_thumbnail" + (TextUtils.isEmpty(path) ? ".jpg" : path);
      return new File(thumbnailCacheFilePath);
   }

   @Override
   public final boolean handleMessage(Message msg) {
      return false;
   }

   public static final class Builder {
      public String cacheDir;
      public String targetDirName;
      /**
       * quality starts at 100 unless it is changed before the factory is built.
       */
      public int quality = 100;
      public final ArrayList<String> pendingPaths = new ArrayList();

      public Builder(MiApp app) {
      }
   }
}
