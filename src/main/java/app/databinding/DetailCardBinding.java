/*
 * Abstract binding base for a card layout with thirteen child views, from date and amount texts to
 * a cover card and three pay titles. The constructor stores each view argument in the field of the
 * same name and tracks no observable fields. Subclasses map the views and pass them in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DetailCardBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.TextView button;

  @androidx.annotation.NonNull
  public final android.widget.TextView day;

  @androidx.annotation.NonNull
  public final android.widget.TextView amount;

  @androidx.annotation.NonNull
  public final android.widget.TextView month;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout content;

  /**
   * Named with a trailing underscore because new is a Java keyword.
   */
  @androidx.annotation.NonNull
  public final android.widget.FrameLayout new_;

  /**
   * Set from root0, not from the View root passed to the superclass, so the two can be different
   * objects.
   */
  @androidx.annotation.NonNull
  public final android.widget.ImageView root;

  @androidx.annotation.NonNull
  public final androidx.cardview.widget.CardView cover;

  @androidx.annotation.NonNull
  public final android.widget.TextView payTitle;

  @androidx.annotation.NonNull
  public final android.widget.TextView name;

  @androidx.annotation.NonNull
  public final android.widget.TextView payDetails;

  @androidx.annotation.NonNull
  public final android.widget.TextView secondPayTitle;

  @androidx.annotation.NonNull
  public final android.widget.TextView thirdPayTitle;

  /**
   * Arguments are matched by position, so a subclass must pass the views in exactly this order.
   * Swapping two TextViews compiles but binds the wrong view.
   */
  public DetailCardBinding(final Object bindingComponent, final View root,
      final android.widget.TextView button, final android.widget.TextView day,
      final android.widget.TextView amount, final android.widget.TextView month,
      final androidx.constraintlayout.widget.ConstraintLayout content,
      final android.widget.FrameLayout new_, final android.widget.ImageView root0,
      final androidx.cardview.widget.CardView cover, final android.widget.TextView payTitle,
      final android.widget.TextView name,
      final android.widget.TextView payDetails,
      final android.widget.TextView secondPayTitle,
      final android.widget.TextView thirdPayTitle) {
    super(bindingComponent, root, 0);
    this.button = button;
    this.day = day;
    this.amount = amount;
    this.month = month;
    this.content = content;
    this.new_ = new_;
    this.root = root0;
    this.cover = cover;
    this.payTitle = payTitle;
    this.name = name;
    this.payDetails = payDetails;
    this.secondPayTitle = secondPayTitle;
    this.thirdPayTitle = thirdPayTitle;
  }

}
