package com.facebook;

import java.util.List;

import com.priretec.chat.R;
import com.priretec.chat.module.api.ApiProvider;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * Function and consumer chosen by kind alone.
 */
public final class s_2
  implements Function, Consumer
{
  public final int kind;

  public s_2(int kind)
  {
    this.kind = kind;
  }

  @Override
  public final Object apply(Object value)
  {
    switch (this.kind)
    {
    case 2: 
    {
      // Bottom-bar icon of a home tab by its title; 0 leaves the tab without one.
      String title = (String)value;
      if ("match".equals(title)) {
        return Integer.valueOf(R.drawable.ic_logo_match);
      }
      if ("mine".equals(title)) {
        return Integer.valueOf(R.drawable.item_mine);
      }
      return Integer.valueOf(0);
    }
    case 4: 
    {
      // Online status of the collected anchor jids, fetched on the calling (IO) thread.
      List<String> jids = (List<String>)value;
      return ApiProvider.requestMultiOnlineStatus(null, jids.toArray(new String[0])).blockingFirst();
    }
    default: 
      // A failed gift resend is reported downstream as not sent.
      return Boolean.FALSE;
    }
  }

  /**
   * Kinds 10, 13 and 14 take a result and 17 an error that needs no further handling.
   */
  @Override
  public final void accept(Object value)
  {
  }
}
