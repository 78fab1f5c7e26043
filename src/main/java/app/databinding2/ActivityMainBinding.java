/*
 * Gives the spot page's names to views that arrive in MainPanelBinding's parameter order. The
 * constructor passes every view to the superclass unchanged. It then stores some of them a second
 * time under page names, so each alias is the same object as a superclass argument and not a copy.
 * The nine AnchorItemBinding arguments are cast to SpotAnchorInfoBinding, so construction fails
 * unless every one of them is that subtype. cardLayout, tertiaryText and the superclass parameters
 * other than those aliased get no field in this class.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.priretec.chat.ui.widgets.EmptyStateView;

import app.databinding.AnchorItemBinding;
import app.databinding.MainPanelBinding;

/**
 * The spot page's views (SpotFragment) under the names the page uses. The panel's concrete
 * binding (SpotDetailBinding) passes its views in as for MainPanelBinding; each name here is the
 * same view as the panel field it is taken from.
 */
public abstract class ActivityMainBinding extends MainPanelBinding {
    /**
     * btnPass is the summaryText argument.
     */
    public final TextView btnPass;
    /**
     * spotContent is contentLayout, the page's main content.
     */
    public final ConstraintLayout spotContent;
    /**
     * errorView is the emptyState argument. It is a different view from recommendTip, which is
     * stateView.
     */
    public final EmptyStateView errorView;
    /**
     * lottieLoading is the loadingAnimation argument.
     */
    public final LottieAnimationView lottieLoading;
    /**
     * filterCover is frameContainer, and btnFilter below is linearContainer.
     */
    public final FrameLayout filterCover;
    public final LinearLayout btnFilter;
    /**
     * tvRegion is secondaryText, while recommendTitle is primaryText.
     */
    public final TextView tvRegion;

    /** Shown when the grab has no anchor: a tip, a title and up to two recommended cards. */
    public final ConstraintLayout recommendContent;
    /**
     * recommendTip is stateView and recommendTitle is primaryText. Both sit inside
     * recommendContent, which is extraLayout.
     */
    public final EmptyStateView recommendTip;
    public final TextView recommendTitle;

    /** The constraint groups of the one-, two- and four-card layouts. */
    public final Group layoutSingle;
    /**
     * layoutDouble is groupTwo and layoutGrid is groupThree, with layoutSingle as groupOne.
     */
    public final Group layoutDouble;
    public final Group layoutGrid;

    /**
     * The nine cards come from the layout arguments in order: header to single, body and footer to
     * double, action, left, right and bottom to grid, and row and column to recommend.
     */
    public final ConstraintLayout cardSingle;
    public final ConstraintLayout cardDoubleFirst;
    public final ConstraintLayout cardDoubleSecond;
    public final ConstraintLayout cardGridFirst;
    public final ConstraintLayout cardGridSecond;
    public final ConstraintLayout cardGridThird;
    public final ConstraintLayout cardGridFourth;
    public final ConstraintLayout cardRecommendFirst;
    public final ConstraintLayout cardRecommendSecond;

    /** The spot_anchor_info card included in the card of the same name. */
    public final SpotAnchorInfoBinding itemSingle;
    /**
     * The items follow the same order as the cards, itemOne to itemNine. For example,
     * itemGridSecond is itemFive and sits in cardGridSecond, which is leftPanel.
     */
    public final SpotAnchorInfoBinding itemDoubleFirst;
    public final SpotAnchorInfoBinding itemDoubleSecond;
    public final SpotAnchorInfoBinding itemGridFirst;
    public final SpotAnchorInfoBinding itemGridSecond;
    public final SpotAnchorInfoBinding itemGridThird;
    public final SpotAnchorInfoBinding itemGridFourth;
    public final SpotAnchorInfoBinding itemRecommendFirst;
    public final SpotAnchorInfoBinding itemRecommendSecond;

    /**
     * The parameters keep MainPanelBinding's names and order. A caller must pass views in that
     * order, because the aliases below depend on position.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root,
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
        // Every argument goes to the superclass as received, so superclass fields and the aliases
        // here refer to the same views.
        super(_bindingComponent, _root, summaryText, contentLayout, emptyState, loadingAnimation,
                headerLayout, bodyLayout, footerLayout, actionLayout, leftPanel, rightPanel,
                bottomPanel, frameContainer, groupOne, groupTwo, groupThree, itemOne, itemTwo,
                itemThree, itemFour, itemFive, itemSix, itemSeven, itemEight, itemNine,
                linearContainer, cardLayout, rowLayout, columnLayout, stateView, extraLayout,
                primaryText, secondaryText, tertiaryText);
        // Only the views the spot page uses get an alias. cardLayout and tertiaryText get none.
        this.btnPass = summaryText;
        this.spotContent = contentLayout;
        this.errorView = emptyState;
        this.lottieLoading = loadingAnimation;
        this.filterCover = frameContainer;
        this.btnFilter = linearContainer;
        this.tvRegion = secondaryText;
        this.recommendContent = extraLayout;
        this.recommendTip = stateView;
        this.recommendTitle = primaryText;
        // The group order is fixed: groupOne is the one-card layout, groupTwo the two-card and
        // groupThree the four-card.
        this.layoutSingle = groupOne;
        this.layoutDouble = groupTwo;
        this.layoutGrid = groupThree;
        // Each card holds the included item of the same position.
        this.cardSingle = headerLayout;
        this.cardDoubleFirst = bodyLayout;
        this.cardDoubleSecond = footerLayout;
        this.cardGridFirst = actionLayout;
        this.cardGridSecond = leftPanel;
        this.cardGridThird = rightPanel;
        this.cardGridFourth = bottomPanel;
        this.cardRecommendFirst = rowLayout;
        this.cardRecommendSecond = columnLayout;
        // Each cast throws ClassCastException while the binding is being built if an item is some
        // other AnchorItemBinding subtype.
        this.itemSingle = (SpotAnchorInfoBinding) itemOne;
        this.itemDoubleFirst = (SpotAnchorInfoBinding) itemTwo;
        this.itemDoubleSecond = (SpotAnchorInfoBinding) itemThree;
        this.itemGridFirst = (SpotAnchorInfoBinding) itemFour;
        this.itemGridSecond = (SpotAnchorInfoBinding) itemFive;
        this.itemGridThird = (SpotAnchorInfoBinding) itemSix;
        this.itemGridFourth = (SpotAnchorInfoBinding) itemSeven;
        // The last two items, itemEight and itemNine, are the recommended cards.
        this.itemRecommendFirst = (SpotAnchorInfoBinding) itemEight;
        this.itemRecommendSecond = (SpotAnchorInfoBinding) itemNine;
    }
}
