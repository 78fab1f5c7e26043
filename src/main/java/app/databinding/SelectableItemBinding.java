/*
 * Abstract binding with two constructors that share a label text and a value text. One constructor
 * takes image views and a radio button; the other takes an included ChatToolbarBinding and a
 * RecyclerView. selectionView is typed Object and listContainer View so that either set fits, and
 * callers must cast them back to match the constructor used.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SelectableItemBinding extends ViewDataBinding {
  public final Object selectionView;
  public final View listContainer;
  public Object overlayImage;
  public final TextView labelText;
  public final TextView valueText;
  public SelectableItemBinding(final Object _bindingComponent, final View _root,
      final ImageView selectionView, final RadioButton listContainer,
      final ImageView overlayImage, final TextView labelText, final TextView valueText) {
    super(_bindingComponent, _root, 0);
    this.selectionView = selectionView;
    this.listContainer = listContainer;
    this.overlayImage = overlayImage;
    this.labelText = labelText;
    this.valueText = valueText;
  }
  /**
   * This constructor passes 1 observable local field to ViewDataBinding, unlike the first
   * constructor's 0. It never assigns overlayImage, so that field stays null.
   */
  public SelectableItemBinding(final Object _bindingComponent, final View _root,
      final TextView labelText, final ChatToolbarBinding selectionView,
      final RecyclerView listContainer, final TextView valueText) {
    super(_bindingComponent, _root, 1);
    this.labelText = labelText;
    this.selectionView = selectionView;
    this.listContainer = listContainer;
    this.valueText = valueText;
  }
}
