/*
 * Abstract binding with a mutable avatar URL field that subclasses set through the setter; the
 * constructor takes the root before the component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class UserAvatarBinding extends ViewDataBinding {
   public String avatarUrl;

   public UserAvatarBinding(View root, Object component) {
      super(component, root, 0);
   }

   public abstract void setAvatarUrl(String avatarUrl);
}
