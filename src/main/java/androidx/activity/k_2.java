package androidx.activity;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.z_2;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.mediarouter.media.s_2;

import base.BaseFragment;

import cache.DiskCache;
import cache.Logger;

import kotlin.jvm.internal.Intrinsics;

import clicktracking.ViewClickListener;
import clicktracking.ViewHierarchy;
import clicktracking.ViewObserver;

import com.airbnb.lottie.g0_2;
import com.airbnb.lottie.j0_2;
import com.airbnb.lottie.k0_2;
import com.facebook.login.DeviceAuthDialog;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.priretec.chat.base.MiVideoChatActivity;
import com.priretec.chat.module.activities.pages.ActivityPageActivity;
import com.priretec.chat.module.chat.content.user.MiMessageUserFragment;
import com.priretec.chat.module.faceu.FaceItemView;
import com.priretec.chat.module.faceu.FaceLayout;
import com.priretec.chat.module.match.fachat.MatchSexFilterDialog;
import com.priretec.chat.module.messages.videohistory.MiMessageVideoHistoryFragment;
import com.priretec.chat.utility.NetworkUtils;

import databinding.ActivityPageBinding;
import app.databinding.ChatPageBinding2;

import java.io.File;
import java.lang.ref.Reference;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.PriorityQueue;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import lifecycle.LifecycleBinder;

import lottieutils.LogUtils;

import org.webrtc.JavaI420Buffer;

import state.StateUpdater;

import app.videocall.VideoCallFragment2;
import app.videocall.VideoCallFragment3;

/**
 * Runnable that performs one of several deferred actions, selected by {@code kind}.
 */
public final class k_2
  implements Runnable
{
  /**
   * Any kind other than 0 to 15 takes the last branch and casts target to ByteBuffer. A target of
   * the wrong type throws ClassCastException.
   */
  public final int kind;
  public final Object target;
  
  public k_2(Object paramObject, int paramInt)
  {
    this.kind = paramInt;
    this.target = paramObject;
  }
  
  @Override
  public final void run()
  {
    switch (this.kind)
    {
    case 0: 
      ((OnBackPressedDispatcher)this.target).b();
      return;
    case 1: 
      ContentLoadingProgressBar.d((ContentLoadingProgressBar)this.target);
      return;
    case 2: 
      ((s_2.e_2)this.target).a();
      return;
    case 3: 
    {
      k0_2 task = (k0_2)this.target;
      j0_2 result = task.d;
      // A null result means nothing is delivered, so this case does nothing.
      if (result != null)
      {
        Object value = result.a;
        if (value != null)
        {
          task.b(value);
        }
        else
        {
          Throwable error = result.b;
          // Listeners are copied and notified while holding the task's monitor. With none
          // registered, the error is only logged, never thrown.
          synchronized (task)
          {
            ArrayList<g0_2> listeners = new ArrayList<>(task.b);
            if (listeners.isEmpty()) {
              LogUtils.warning("Lottie encountered an error but no failure listener was added:", error);
            } else {
              for (g0_2 listener : listeners) {
                listener.onResult(error);
              }
            }
          }
        }
      }
      return;
    }
    case 4: 
    {
      ViewObserver observer = (ViewObserver)this.target;
      Reference activityReference = observer.activityReference;
      // The catch wraps the whole loop: an exception ends the pass, and run() never throws from
      // this case.
      try
      {
        View rootView = LifecycleBinder.getRootView((Activity)activityReference.get());
        Activity activity = (Activity)activityReference.get();
        // Reference.get() returns null once cleared; then no listeners are attached.
        if (rootView != null && activity != null)
        {
          for (View view : ViewHierarchy.getClickableViews(rootView))
          {
            if (z_2.M(view)) {
              continue;
            }
            String text = ViewHierarchy.getTextOfView(view);
            // Only views with 1 to 300 characters of text get a listener; empty and longer texts
            // are skipped.
            if (text.length() > 0 && text.length() <= 300)
            {
              String localClassName = activity.getLocalClassName();
              ViewClickListener.Companion.attachListener(view, rootView, localClassName);
            }
          }
        }
      }
      catch (Exception e) {
        // views that fail to process are skipped
      }
      return;
    }
    case 5: 
    {
      DiskCache cache = (DiskCache)this.target;
      Condition trimCondition = cache.trimCondition;
      ReentrantLock lock = cache.lock;
      lock.lock();
      try
      {
        // The pending flag is cleared under the lock before trimming, so a request arriving during
        // this trim sees it cleared.
        cache.trimPending = false;
      }
      finally
      {
        lock.unlock();
      }
      try
      {
        Logger.Companion.log(com.facebook.j0_2.CACHE, "z", "trim started");
        PriorityQueue<DiskCache.CachedFile> queue = new PriorityQueue<>();
        File[] files = cache.directory.listFiles(DiskCache.CacheFileFilter.INSTANCE);
        long size = 0L;
        long count = 0L;
        // listFiles returns null when the directory cannot be listed. Then size and count stay 0
        // and nothing is deleted.
        if (files != null) {
          for (File file : files)
          {
            DiskCache.CachedFile cachedFile = new DiskCache.CachedFile(file);
            queue.add(cachedFile);
            Logger.Companion.log(com.facebook.j0_2.CACHE, "z", "  trim considering time=" + cachedFile.modified + " name=" + file.getName());
            size += file.length();
            count += 1L;
          }
        }
        // remove the oldest files until the cache is within 1 MiB and 1024 files
        while (size > 1048576 || count > 1024)
        {
          // For example, 1100 files of 1024 bytes each lose the first 76 taken from the queue,
          // leaving 1024 files and exactly 1048576 bytes.
          File file = queue.remove().file;
          Logger.Companion.log(com.facebook.j0_2.CACHE, "z", Intrinsics.stringPlus("  trim removing ", file.getName()));
          size -= file.length();
          count -= 1L;
          file.delete();
        }
      }
      finally
      {
        // Waiters are signalled in finally, so they wake even if listing or deleting throws.
        lock.lock();
        try
        {
          trimCondition.signalAll();
        }
        finally
        {
          lock.unlock();
        }
      }
      return;
    }
    case 6: 
      ((DeviceAuthDialog)this.target).u0();
      return;
    case 7: 
      ((PlayerControlView)this.target).hide();
      return;
    case 8: 
      ((StateUpdater)this.target).update(false);
      return;
    case 9: 
    {
      MiVideoChatActivity activity = (ActivityPageActivity)this.target;
      // With no binding nothing is shown. Otherwise an offline device gets the no-network view and
      // an online one the load-failure view.
      if (activity.binding != null)
      {
        if (!NetworkUtils.isNetworkAvailable(activity)) {
          ((ActivityPageBinding)activity.binding).statusView.showNoNetWork();
        } else {
          ((ActivityPageBinding)activity.binding).statusView.showLoadFail();
        }
      }
      return;
    }
    case 10: 
    {
      BaseFragment fragment = (MiMessageUserFragment)this.target;
      ((ChatPageBinding2)fragment.binding).slidingLayout.setState(0, true);
      ((ChatPageBinding2)fragment.binding).chatFooter.toggleRechargeFragment(null, false, null);
      return;
    }
    case 11: 
      FaceItemView.refreshItem((FaceItemView)this.target);
      return;
    case 12: 
      FaceLayout.updateFaceLayout((FaceLayout)this.target);
      return;
    case 13: 
    {
      VideoCallFragment2 fragment = (VideoCallFragment3)this.target;
      // Re-applies the state the fragment already holds.
      fragment.applyState(fragment.currentState);
      return;
    }
    case 14: 
      ((MatchSexFilterDialog)this.target).dismissAllowingStateLoss();
      return;
    case 15: 
      ((MiMessageVideoHistoryFragment)this.target).resetAndLoad();
      return;
    default: 
      JavaI420Buffer.a((ByteBuffer)this.target);
      return;
    }
  }
}
