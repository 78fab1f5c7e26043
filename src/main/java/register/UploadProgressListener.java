/*
 * Forwards upload progress to RegisterNameActivity as a percentage.
 */
package register;

import com.priretec.chat.module.register.RegisterNameActivity;

import progress.OnUploadProgressListener;

public final class UploadProgressListener implements OnUploadProgressListener {
   public final RegisterNameActivity activity;

   public UploadProgressListener(RegisterNameActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onUploadProgress(long uploaded, long total) {
      // Skipped when total is 0 or less, which avoids dividing by zero; scaling by 99 keeps
      // progress below 100, e.g. 200 of 200 bytes gives 99 and 50 of 200 gives 24.
      if (total > 0L) {
         this.activity.setProgress((int)(uploaded * 99L / total));
      }

   }
}
