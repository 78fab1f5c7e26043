package com.facebook;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import prefs.PreferenceStore;

/**
 * Consumer and action chosen by kind alone.
 */
public final class y_2
  implements Consumer, Action
{
  public final int kind;

  public y_2(int kind)
  {
    this.kind = kind;
  }

  /**
   * Kinds 0, 13, 18, 19, 21, 24, 26 and 28 take an error that needs no further handling.
   */
  @Override
  public final void accept(Object value)
  {
  }

  @Override
  public final void run()
  {
    switch (this.kind)
    {
    default: 
      // The relation upgrade has run to its end and is not started again.
      PreferenceStore.getInstance().putBoolean("has_processed_relation_upgrade", true);
      return;
    }
  }
}
