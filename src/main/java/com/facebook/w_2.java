package com.facebook;

import android.util.Pair;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

/**
 * Consumer and combiner chosen by kind alone.
 */
public final class w_2
  implements Consumer, BiFunction
{
  public final int kind;

  public w_2(int kind)
  {
    this.kind = kind;
  }

  /**
   * Kinds 16 and 25 take a result and 13, 18, 24 and 26 an error that needs no further handling.
   */
  @Override
  public final void accept(Object value)
  {
  }

  @Override
  public final Object apply(Object first, Object second)
  {
    switch (this.kind)
    {
    default: 
      // The recommend list and the match count travel on as one pair.
      return new Pair(first, second);
    }
  }
}
