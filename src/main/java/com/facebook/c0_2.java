package com.facebook;

import java.util.List;

import chat.icebreak.IceBreakListDialog;

/**
 * Runnable carrying two values, built as (kind, first, second); kind picks the branch and the
 * values must have the types that branch casts to.
 */
public final class c0_2
  implements Runnable
{
  public final int kind;
  public final Object first;
  public final Object second;

  public c0_2(int kind, Object first, Object second)
  {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public final void run()
  {
    switch (this.kind)
    {
    default: 
    {
      // Once the list is laid out it shows the newest reply.
      IceBreakListDialog dialog = (IceBreakListDialog)this.first;
      List replies = (List)this.second;
      if (dialog.binding != null && !replies.isEmpty()) {
        dialog.binding.recyclerView.scrollToPosition(replies.size() - 1);
      }
      return;
    }
    }
  }
}
