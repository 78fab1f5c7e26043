/*
 * Abstract base that gives subclasses one final field for each of 33 views and included bindings
 * of a panel layout. The constructor only copies each argument into the field of the same name and
 * reserves nine local field slots in ViewDataBinding. Nothing here reads the fields, registers
 * observers or touches a view. Each field holds whatever the subclass passes, null included, and
 * cannot change afterwards because all are final.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.priretec.chat.ui.widgets.EmptyStateView;

public abstract class MainPanelBinding extends ViewDataBinding {
  public final TextView summaryText;

  public final ConstraintLayout contentLayout;

  /**
   * One of two EmptyStateView fields; stateView is the other, and each gets its own constructor
   * argument.
   */
  public final EmptyStateView emptyState;

  public final LottieAnimationView loadingAnimation;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout bodyLayout;

  public final ConstraintLayout footerLayout;

  public final ConstraintLayout actionLayout;

  public final ConstraintLayout leftPanel;

  public final ConstraintLayout rightPanel;

  public final ConstraintLayout bottomPanel;

  public final FrameLayout frameContainer;

  /**
   * ConstraintLayout Group helpers apply visibility and similar changes to all their referenced
   * views together.
   */
  public final Group groupOne;

  public final Group groupTwo;

  public final Group groupThree;

  /**
   * The nine item fields hold bindings of included layouts rather than views, each typed
   * AnchorItemBinding.
   */
  public final AnchorItemBinding itemOne;

  public final AnchorItemBinding itemTwo;

  public final AnchorItemBinding itemThree;

  public final AnchorItemBinding itemFour;

  public final AnchorItemBinding itemFive;

  public final AnchorItemBinding itemSix;

  public final AnchorItemBinding itemSeven;

  public final AnchorItemBinding itemEight;

  public final AnchorItemBinding itemNine;

  public final LinearLayout linearContainer;

  public final ConstraintLayout cardLayout;

  public final ConstraintLayout rowLayout;

  public final ConstraintLayout columnLayout;

  public final EmptyStateView stateView;

  public final ConstraintLayout extraLayout;

  public final TextView primaryText;

  public final TextView secondaryText;

  public final TextView tertiaryText;

  public MainPanelBinding(Object _bindingComponent, View _root,
      TextView summaryText, ConstraintLayout contentLayout, EmptyStateView emptyState,
      LottieAnimationView loadingAnimation, ConstraintLayout headerLayout,
      ConstraintLayout bodyLayout, ConstraintLayout footerLayout, ConstraintLayout actionLayout,
      ConstraintLayout leftPanel, ConstraintLayout rightPanel, ConstraintLayout bottomPanel,
      FrameLayout frameContainer, Group groupOne, Group groupTwo, Group groupThree,
      AnchorItemBinding itemOne, AnchorItemBinding itemTwo, AnchorItemBinding itemThree,
      AnchorItemBinding itemFour, AnchorItemBinding itemFive, AnchorItemBinding itemSix,
      AnchorItemBinding itemSeven, AnchorItemBinding itemEight, AnchorItemBinding itemNine,
      LinearLayout linearContainer, ConstraintLayout cardLayout, ConstraintLayout rowLayout,
      ConstraintLayout columnLayout, EmptyStateView stateView, ConstraintLayout extraLayout,
      TextView primaryText, TextView secondaryText, TextView tertiaryText) {
    // The count 9 equals the number of AnchorItemBinding fields. ViewDataBinding reserves that
    // many observed-field slots.
    super(_bindingComponent, _root, 9);
    // Many parameters share a type: for example, ten are ConstraintLayout. A subclass that swaps
    // two of them, such as headerLayout and bodyLayout, compiles and runs but stores the wrong
    // view in each field.
    this.summaryText = summaryText;
    this.contentLayout = contentLayout;
    this.emptyState = emptyState;
    this.loadingAnimation = loadingAnimation;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.actionLayout = actionLayout;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.bottomPanel = bottomPanel;
    this.frameContainer = frameContainer;
    this.groupOne = groupOne;
    this.groupTwo = groupTwo;
    this.groupThree = groupThree;
    this.itemOne = itemOne;
    this.itemTwo = itemTwo;
    this.itemThree = itemThree;
    this.itemFour = itemFour;
    this.itemFive = itemFive;
    this.itemSix = itemSix;
    this.itemSeven = itemSeven;
    this.itemEight = itemEight;
    this.itemNine = itemNine;
    this.linearContainer = linearContainer;
    this.cardLayout = cardLayout;
    this.rowLayout = rowLayout;
    this.columnLayout = columnLayout;
    this.stateView = stateView;
    this.extraLayout = extraLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
  }
}
