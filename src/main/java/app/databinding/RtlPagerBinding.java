/*
 * Abstract holder for a pager layout: a root LinearLayout, an ImageView, an AppCompatImageView
 * badge and an RtlViewPager. The views are final and set once in the constructor, and the base
 * class tracks no observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.priretec.chat.ui.widgets.rtlviewpager.RtlViewPager;

public abstract class RtlPagerBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final ImageView imageView;

  public final AppCompatImageView badgeImage;

  public final RtlViewPager viewPager;

  public RtlPagerBinding(Object _bindingComponent, View _root,
      LinearLayout rootLayout, ImageView imageView, AppCompatImageView badgeImage,
      RtlViewPager viewPager) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.badgeImage = badgeImage;
    this.viewPager = viewPager;
  }
}
