package com.facebook;

import android.database.Cursor;

import app.dispatch2.t_2;
import io.reactivex.functions.Consumer;

/**
 * Consumer chosen by kind alone.
 */
public final class u_2
  implements Consumer, t_2.a_2
{
  public final int kind;

  public u_2(int kind)
  {
    this.kind = kind;
  }

  /**
   * Kinds 16 and 26 take a result and 15, 19, 21, 22, 24, 25 and 27 an error that needs no further
   * handling.
   */
  @Override
  public final void accept(Object value)
  {
  }

  /**
   * Kind 3 tells whether the cursor of an event store query has a row.
   */
  @Override
  public final Object apply(Object value)
  {
    return ((Cursor) value).moveToNext();
  }
}
