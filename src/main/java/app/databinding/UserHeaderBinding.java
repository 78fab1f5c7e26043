/*
 * Holds an avatar, a container, and name and time text views as final fields, plus a mutable user
 * field that subclasses fill through setUser. Constructor parameters put the container before the
 * avatar, unlike the field order, and the 0 passed to super declares no observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.chatsdk.core.dao.User;

import com.priretec.chat.ui.widgets.drawable.RoundedImageView;

public abstract class UserHeaderBinding extends ViewDataBinding {
   public final RoundedImageView avatar;
   public final FrameLayout container;
   public final TextView nameView;
   public final TextView timeView;
   public User user;

   public UserHeaderBinding(Object component, View root, FrameLayout container, RoundedImageView avatar, TextView nameView, TextView timeView) {
      super(component, root, 0);
      this.container = container;
      this.avatar = avatar;
      this.nameView = nameView;
      this.timeView = timeView;
   }

   public abstract void setUser(User user);
}
