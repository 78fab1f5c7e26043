/*
 * Abstract holder for a card layout's five views plus a MediaMessage view model; a concrete
 * subclass supplies the views and implements setViewModel. The views are final and set once in the
 * constructor, the base class tracks no observable local fields, and mViewModel is a plain field
 * that only a setter fills.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.chat.state.MediaMessage;

public abstract class ConstraintCardBinding extends ViewDataBinding {
  public final TextView titleText;

  public final ConstraintLayout firstLayout;

  public final ConstraintLayout secondLayout;

  public final ImageView imageView;

  public final TextView subtitleText;

  public MediaMessage mViewModel;

  public ConstraintCardBinding(Object _bindingComponent, View _root,
      TextView titleText, ConstraintLayout firstLayout, ConstraintLayout secondLayout,
      ImageView imageView, TextView subtitleText) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.imageView = imageView;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(MediaMessage viewModel);
}
