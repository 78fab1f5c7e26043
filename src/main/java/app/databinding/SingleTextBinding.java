/*
 * Holds one text view in a final field, set once by the constructor, and declares no observable
 * local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
   public final TextView textView;

   public SingleTextBinding(Object component, View root, TextView textView) {
      super(component, root, 0);
      this.textView = textView;
   }
}
