/*
 * Abstract binding base for a toolbar layout that stores its five views, handed in by a subclass
 * constructor, as public final fields. It tracks no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ChatToolbarBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView button;

  @androidx.annotation.NonNull
  public final android.widget.ImageView root;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout container;

  @androidx.annotation.NonNull
  public final android.widget.TextView title;

  @androidx.annotation.NonNull
  public final android.widget.TextView subtitle;

  public ChatToolbarBinding(final Object bindingComponent, final View root,
      final androidx.appcompat.widget.AppCompatImageView button, final android.widget.ImageView root0,
      final android.widget.LinearLayout container, final android.widget.TextView title,
      final android.widget.TextView subtitle) {
    super(bindingComponent, root, 0);
    this.button = button;
    // The view passed as root0 is kept in root, apart from the View root given to the superclass.
    this.root = root0;
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
  }

}
