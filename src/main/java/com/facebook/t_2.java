package com.facebook;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import io.reactivex.functions.Consumer;

/**
 * Consumer and task continuation chosen by kind alone.
 */
public final class t_2
  implements Consumer, SuccessContinuation
{
  public final int kind;

  public t_2(int kind)
  {
    this.kind = kind;
  }

  /**
   * Kinds 11, 16 and 18 take a result and 12, 14 and 19 an error that needs no further handling.
   */
  @Override
  public final void accept(Object value)
  {
  }

  @Override
  public final Task then(Object result)
  {
    switch (this.kind)
    {
    default: 
      // The fetch result itself is not passed on; the next step only waits for it.
      return Tasks.forResult(null);
    }
  }
}
