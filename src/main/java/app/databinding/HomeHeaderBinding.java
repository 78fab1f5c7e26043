/*
 * Holds twelve views of a header layout as public final fields: two image filters, two dividers,
 * three image views, a rounded cover, a pager header, the root constraint layout and two text
 * views. The constructor assigns each field once and passes 0 local fields to super, so nothing
 * here observes data; filling the views is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.priretec.chat.module.home.header.HomeViewPagerHeader;
import com.priretec.chat.ui.widgets.drawable.RoundedImageView;

public abstract class HomeHeaderBinding extends ViewDataBinding {
   public final ImageFilterView avatarFilter;
   public final View bottomDivider;
   public final ImageFilterView backgroundFilter;
   public final ImageView badge;
   public final RoundedImageView cover;
   public final HomeViewPagerHeader header;
   public final ImageView icon;
   public final ImageView indicator;
   public final ConstraintLayout rootLayout;
   public final TextView subtitleText;
   public final View topDivider;
   public final TextView titleText;

   /**
    * Callers must follow this parameter order, not the field order. badge and cover sit between
    * the two image filters, and titleText comes before subtitleText, so swapping two same-typed
    * arguments still compiles but binds the wrong view.
    */
   public HomeHeaderBinding(Object component, View root, ImageFilterView avatarFilter, ImageView badge, RoundedImageView cover, ImageFilterView backgroundFilter, ImageView icon, ImageView indicator, View topDivider, View bottomDivider, HomeViewPagerHeader header, ConstraintLayout rootLayout, TextView titleText, TextView subtitleText) {
      super(component, root, 0);
      this.avatarFilter = avatarFilter;
      this.badge = badge;
      this.cover = cover;
      this.backgroundFilter = backgroundFilter;
      this.icon = icon;
      this.indicator = indicator;
      this.topDivider = topDivider;
      this.bottomDivider = bottomDivider;
      this.header = header;
      this.rootLayout = rootLayout;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }
}
