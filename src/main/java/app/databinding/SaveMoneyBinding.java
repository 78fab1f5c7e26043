/*
 * Holds a title, a divider and a subtitle for several layouts whose views differ in type, and four
 * constructors fill the same fields. None of them registers observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.priretec.chat.module.bi.ui.coinstore.widgets.SaveMoneyView;

public abstract class SaveMoneyBinding extends ViewDataBinding {
  public final TextView title;

  /**
   * Typed View so that the constructors can store a TextView, an ImageView, a SaveMoneyView or a
   * ConstraintLayout here.
   */
  public final View divider;

  /**
   * Not final, because the last constructor never sets it and leaves it null.
   */
  public TextView mSubtitle;

  public SaveMoneyBinding(Object _bindingComponent, View _root,
      TextView title, TextView subtitle, TextView divider) {
    super(_bindingComponent, _root, 0);
    this.title = title;
    this.mSubtitle = subtitle;
    this.divider = divider;
  }

  /**
   * Takes the binding component last, unlike the other three constructors.
   */
  public SaveMoneyBinding(View _root, ImageView divider, TextView title, TextView subtitle,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.title = title;
    this.divider = divider;
    this.mSubtitle = subtitle;
  }

  public SaveMoneyBinding(Object _bindingComponent, View _root,
      SaveMoneyView divider, TextView title, TextView subtitle) {
    super(_bindingComponent, _root, 0);
    this.divider = divider;
    this.title = title;
    this.mSubtitle = subtitle;
  }

  public SaveMoneyBinding(Object _bindingComponent, View _root,
      ConstraintLayout divider, TextView title) {
    super(_bindingComponent, _root, 0);
    this.divider = divider;
    this.title = title;
  }
}
