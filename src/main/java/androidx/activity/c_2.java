/*
 * Adapts either a ComponentActivity or a FragmentManager into a saved-state provider. kind 0
 * delegates to ComponentActivity.v, and every other kind calls the FragmentManager's Y().
 */
package androidx.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import savedstate.SavedStateRegistry;

public final class c_2
  implements SavedStateRegistry.SavedStateProvider
{
  public final int kind;
  public final Object owner;
  
  public c_2(Object paramObject, int paramInt)
  {
    this.kind = paramInt;
    this.owner = paramObject;
  }
  
  @Override
  public final Bundle saveState()
  {
    int i = this.kind;
    switch (i)
    {
    case 0: 
      return ComponentActivity.v((ComponentActivity)this.owner);
    // Any kind other than 0, negatives included, lands here, so the owner must be a
    // FragmentManager.
    default: 
      return ((FragmentManager)this.owner).Y();
    }
  }
}
