/*
 * Abstract binding base for a card header. It stores final references to its divider, icon, badge,
 * row, spacer, title and subtitle views so that callers and subclasses can reach them directly,
 * and it observes no fields of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class CardHeaderBinding2 extends ViewDataBinding {

  public final View headerDivider;

  public final ImageView headerIcon;

  public final AppCompatImageView headerBadge;

  public final LinearLayout headerRow;

  public final View headerSpacer;

  public final TextView headerTitle;

  public final TextView headerSubtitle;

  public CardHeaderBinding2(Object bindingComponent, View root, View headerDivider,
      ImageView headerIcon, AppCompatImageView headerBadge, LinearLayout headerRow,
      View headerSpacer, TextView headerTitle, TextView headerSubtitle) {
    // Zero observable local fields are tracked; every view reference is fixed once the constructor
    // returns.
    super(bindingComponent, root, 0);
    this.headerDivider = headerDivider;
    this.headerIcon = headerIcon;
    this.headerBadge = headerBadge;
    this.headerRow = headerRow;
    this.headerSpacer = headerSpacer;
    this.headerTitle = headerTitle;
    this.headerSubtitle = headerSubtitle;
  }
}
