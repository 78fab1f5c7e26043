/*
 * Abstract holder for six views of a horizontally scrolling layout: a scroll view, an image, two
 * LinearLayout containers and two labels. Each view is final and assigned once from the
 * constructor arguments, and the base class is told to track no observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HorizontalTabsBinding extends ViewDataBinding {
  public final HorizontalScrollView scrollView;

  public final ImageView imageView;

  public final LinearLayout firstContainer;

  public final LinearLayout secondContainer;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public HorizontalTabsBinding(Object _bindingComponent, View _root,
      HorizontalScrollView scrollView, ImageView imageView, LinearLayout firstContainer,
      LinearLayout secondContainer, TextView firstLabel, TextView secondLabel) {
    super(_bindingComponent, _root, 0);
    this.scrollView = scrollView;
    this.imageView = imageView;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }
}
