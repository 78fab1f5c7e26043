package com.facebook.login;

import androidx.appcompat.app.z_2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.EmptyCompletableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Consumer carrying two values, built as (kind, first, second); kind picks the branch and the
 * values must have the types that branch casts to.
 */
public final class k_2
  implements Consumer
{
  public final int kind;
  public final Object first;
  public final Object second;

  public k_2(int kind, Object first, Object second)
  {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public final void accept(Object value)
  {
    switch (this.kind)
    {
    default: 
    {
      // The conversation with a peer who can still be asked for friendship is deleted; the
      // caller broadcasts the deletion. The delete runs on IO and its outcome is not awaited.
      co.chatsdk.core.dao.Thread thread = (co.chatsdk.core.dao.Thread)value;
      if (thread != null) {
        z_2.h0().deleteThread(thread).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EmptyCompletableObserver());
      }
      return;
    }
    }
  }
}
