/*
 * Builds a four-item bottom navigation bar inside a nested ConstraintLayout and switches the home
 * screen's pages when an item is chosen. The icon pairs are loaded in the constructor, but items
 * exist only after init inflates one per icon and chains them horizontally. checkAt then swaps the
 * icons and, when a listener is set, drives the HomeActivity pager and per-page side effects.
 * currentIndex keeps checkAt from repeating work for the item already shown.
 */
package com.priretec.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;

import com.priretec.chat.R;
import com.priretec.chat.module.dialog.IndexClickListener;
import com.priretec.chat.module.home.HomeActivity;
import com.priretec.chat.module.match.fachat.FaChatMatchFragment;
import com.priretec.chat.module.match.fachat.MatchCountViewModel;
import com.priretec.chat.module.messages.MessagesFragment;
import com.priretec.chat.module.notify.NotificationPermissionHelper;
import com.priretec.chat.utility.UIHelper;

import session.UserSession;
import call.CallBlurManager;
import app.dispatch.CallbackDispatcher;
import app.databinding.HomeBinding;

public class BottomBar extends ConstraintLayout {

    /**
     * Icon resources keyed by item index 0 to 3; the size of the unchecked array sets how many
     * items init creates.
     */
    private final SparseIntArray uncheckedImageResArray = new SparseIntArray();
    private final SparseIntArray checkedImageResArray = new SparseIntArray();
    private OnCheckedListener onCheckedListener;
    private ConstraintLayout rootView;
    /**
     * -1 means nothing is selected yet, so the first checkAt call always runs.
     */
    private int currentIndex = -1;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The bar layout is inflated without attaching and then added as the single child, so
        // every item lives in rootView rather than in this view.
        rootView = (ConstraintLayout) LayoutInflater.from(getContext()).inflate(R.layout.bottom_bar, this, false);
        addView(rootView);
        initData();
    }

    /**
     * Entry point used by the item click listeners created in {@link #init}.
     */
    public static void dispatchItemClick(BottomBar bar, int index, View view) {
        // Goes through onItemClick to checkAt, so clicking the item already selected does nothing.
        bar.onItemClick(index, view);
    }

    private void initData() {
        uncheckedImageResArray.append(0, R.drawable.ic_logo_chat);
        uncheckedImageResArray.append(1, R.drawable.ic_logo_match);
        uncheckedImageResArray.append(2, R.drawable.item_mine);
        uncheckedImageResArray.append(3, R.drawable.ic_home_heart);

        checkedImageResArray.append(0, R.drawable.ic_logo_chat_selected);
        checkedImageResArray.append(1, R.drawable.ic_logo_match_selected);
        checkedImageResArray.append(2, R.drawable.item_mine_selected);
        checkedImageResArray.append(3, R.drawable.ic_home_heart_checked);
    }

    private void onItemClick(int index, View view) {
        checkAt(index);
    }

    public void checkAt(final int id) {
        if (id != currentIndex) {
            currentIndex = id;
            for (int i = 0; i < rootView.getChildCount(); i++) {
                View subRootView = rootView.getChildAt(i);
                ImageView imageView = subRootView.findViewById(R.id.imageview);
                // Keys were appended in order 0 to 3, so valueAt(i) is the icon for item i; child
                // i of rootView is taken to be item i.
                int imageRes = (i == id) ? checkedImageResArray.valueAt(i) : uncheckedImageResArray.valueAt(i);
                imageView.setImageResource(imageRes);
            }


            /**
             *
             * 监听主页面BottomBar监听
             *
             * */
            if (null != onCheckedListener) {
                // The listener must be a CallbackDispatcher whose target is a HomeActivity,
                // otherwise this cast throws.
                HomeActivity activity = (HomeActivity) ((CallbackDispatcher) onCheckedListener).target;
                ((HomeBinding) activity.binding).viewPager.selectPage(id);
                // Read after selectPage so the activity records the fragment of the page just
                // chosen.
                Fragment currentFragment = ((HomeBinding) activity.binding).viewPager.getCurrentFragment();
                activity.currentFragment = currentFragment;
                if (currentFragment instanceof FaChatMatchFragment) {
                    FaChatMatchFragment fragment = (FaChatMatchFragment) currentFragment;
                    MatchCountViewModel matchCountViewModel = fragment.matchViewModel;
                    if (matchCountViewModel != null) {
                        matchCountViewModel.refresh();
                    }
                    // The blur reset and state replay only happen when the fragment has a match
                    // controller; any exception is printed and swallowed so the page switch still
                    // completes.
                    try {
                        if (fragment.matchController != null) {
                            CallBlurManager.instance.reset();
                            fragment.applyMatchState(fragment.callStateLive);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    UIHelper.setAndroidNativeLightStatusBar(activity, false);
                } else {
                    UIHelper.setAndroidNativeLightStatusBar(activity, false);
                }
                if (activity.currentFragment instanceof MessagesFragment) {
                    // Double-checked lazy creation of the shared helper; permission is requested
                    // each time the messages page is chosen.
                    if (NotificationPermissionHelper.instance == null) {
                        synchronized (NotificationPermissionHelper.class) {
                            if (NotificationPermissionHelper.instance == null) {
                                NotificationPermissionHelper.instance = new NotificationPermissionHelper();
                            }
                        }
                    }
                    NotificationPermissionHelper.instance.requestPermission(activity);
                }
                // The account is refreshed on every actual page change.
                UserSession.getInstance().refreshAccount(null);
            }
        }
    }

    public int getCurrentIndex() {
        return this.currentIndex;
    }


    /***
     * 初始化BottomBar
     */
    public void init(OnCheckedListener onCheckedListener) {
        this.onCheckedListener = onCheckedListener;
        // Ids are frame_one plus the index so the constraint loop below can address each item.
        for (int i = 0; i < uncheckedImageResArray.size(); i++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.bottom_bar_item, rootView, false);
            view.setId(R.id.frame_one + i);
            view.setOnClickListener(new IndexClickListener(this, i, 1));
            rootView.addView(view);
        }

        // Cloned after the items are added so the set includes their layout params.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(rootView);
        // Sides 6 and 7 are ConstraintSet START and END: each item's start links to the previous
        // item's end and its end to the next item's start, with the outer ends anchored to the
        // parent, forming a horizontal chain across the width.
        for (int i = 0; i < rootView.getChildCount(); i++) {
            if (i == 0) {
                //start
                constraintSet.connect(R.id.frame_one + i, 6, ConstraintLayout.LayoutParams.PARENT_ID, 6);
                constraintSet.connect(R.id.frame_one + i, 7, R.id.frame_one + i + 1, 6);

            } else if (i == uncheckedImageResArray.size() - 1) {
                //end
                constraintSet.connect(R.id.frame_one + i, 6, R.id.frame_one + i - 1, 7);
                constraintSet.connect(R.id.frame_one + i, 7, ConstraintLayout.LayoutParams.PARENT_ID, 7);
            } else {
                //middle
                constraintSet.connect(R.id.frame_one + i, 6, R.id.frame_one + i - 1, 7);
                constraintSet.connect(R.id.frame_one + i, 7, R.id.frame_one + i + 1, 6);
            }
        }
        constraintSet.applyTo(rootView);
    }

    public void setBadgeShow(int index, boolean bol) {
        final View subRootView = rootView.getChildAt(index);
        // The index must name an existing item; GONE rather than INVISIBLE means a hidden badge
        // takes no space.
        subRootView.findViewById(R.id.badge).setVisibility(bol ? View.VISIBLE : View.GONE);
    }

    public void setItemShow(int index,boolean bol) {
        final View subRootView = rootView.getChildAt(index);
        // GONE removes the item from layout, so it takes no space in the chain.
        subRootView.setVisibility(bol ? View.VISIBLE : View.GONE);
    }

    /**
     * OnCheckedListener
     */
    public interface OnCheckedListener {
    }
}
