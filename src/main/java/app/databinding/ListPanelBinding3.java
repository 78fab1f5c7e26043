/*
 * Abstract binding base for a list panel. It holds final references to the panel layout, an avatar
 * image, a RecyclerView, a divider and a title, and it observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListPanelBinding3 extends ViewDataBinding {

  public final ConstraintLayout panelLayout;

  public final ImageView avatarImage;

  public final RecyclerView recyclerView;

  public final View divider;

  public final TextView titleText;

  public ListPanelBinding3(Object bindingComponent, View root, ConstraintLayout panelLayout,
      ImageView avatarImage, RecyclerView recyclerView, View divider, TextView titleText) {
    // Zero observable local fields are registered with ViewDataBinding.
    super(bindingComponent, root, 0);
    this.panelLayout = panelLayout;
    this.avatarImage = avatarImage;
    this.recyclerView = recyclerView;
    this.divider = divider;
    this.titleText = titleText;
  }
}
