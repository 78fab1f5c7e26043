/*
 * Abstract binding base that exposes one TabLayout as root, apart from the View root handed to the
 * superclass. It tracks no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding2 extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TabLayout root;

  public TabsBinding2(final Object bindingComponent, final View root,
      final TabLayout root0) {
    super(bindingComponent, root, 0);
    this.root = root0;
  }

}
