package com.facebook;

import io.reactivex.functions.Consumer;

/**
 * Consumer chosen by kind alone.
 */
public final class u_2
  implements Consumer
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
}
