package androidx.emoji2.text;

import android.view.View;
import android.view.ViewGroup;

/**
 * Runnable carrying three values, built as (kind, first, second, third); kind picks the branch and
 * the values must have the types that branch casts to.
 */
public final class g_2
  implements Runnable
{
  public final int kind;
  public final Object first;
  public final Object second;
  public final Object third;

  public g_2(int kind, Object first, Object second, Object third)
  {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public final void run()
  {
    switch (this.kind)
    {
    default: 
      // A message from the home page: its container is shown.
      ((ViewGroup)this.second).setVisibility(View.VISIBLE);
      return;
    }
  }
}
