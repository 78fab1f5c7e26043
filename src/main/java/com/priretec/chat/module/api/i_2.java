package com.priretec.chat.module.api;

import android.util.Pair;

import com.priretec.chat.module.home.MatchFlowManager;

import io.reactivex.functions.Function;

/**
 * Function with a target, chosen by kind; target must be of the type that branch casts to.
 */
public final class i_2
  implements Function
{
  public final int kind;
  public final Object target;

  public i_2(Object target, int kind)
  {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object apply(Object value)
  {
    switch (this.kind)
    {
    default: 
    {
      // The recommend list and the match count are kept for the flow's next step.
      MatchFlowManager manager = (MatchFlowManager)this.target;
      Pair pair = (Pair)value;
      manager.recommendData = pair;
      return pair;
    }
    }
  }
}
