package androidx.appcompat.app;

import app.videocall.BaseCallFragment;

import com.priretec.chat.module.messages.history.MessageVideoHistoryFragment;

/**
 * Runnable that performs one of several deferred steps, selected by kind. Target must be of the
 * type that branch casts to.
 */
public final class h_2
  implements Runnable
{
  public final int kind;
  public final Object target;

  public h_2(Object target, int kind)
  {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run()
  {
    switch (this.kind)
    {
    case 13: 
    {
      // Ten seconds after answering, a call that was not accepted ends as timed out.
      BaseCallFragment fragment = (BaseCallFragment)this.target;
      if (!fragment.accepted) {
        fragment.timeoutRunnable.run();
      }
      return;
    }
    default: 
      // The history list refreshes once its scrolling has stopped.
      ((MessageVideoHistoryFragment)this.target).reload();
      return;
    }
  }
}
