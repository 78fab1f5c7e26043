/*
 * Binds a profile screen whose inputs are a presenter, a country code, an online flag, a name, a
 * badge count and an avatar URL. Each setter stores its value, sets its own dirty bit, notifies
 * the change and requests a rebind. executeBindings takes and clears the bits under the lock, then
 * updates only the affected views: click listeners, text labels, the avatar image, the badge
 * drawable and the online-dependent visibility. Seven small listener classes each hold the current
 * presenter and forward a click to one presenter method. Bit 0x100 marks a full rebind and is part
 * of every mask.
 */
package app.databinding;

import android.animation.ArgbEvaluator;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import adapters.TextBindingAdapter;
import com.priretec.chat.support.mvvm.bindingadapter.ImageViewBindingAdapter;
import com.priretec.chat.ui.widgets.drawable.RoundedImageView;
import com.priretec.chat.ui.widgets.statelistanimator.StateAnimatorLinearLayout;
import com.priretec.chat.ui.widgets.statelistanimator.StateAnimatorRoundedImageView;
import com.priretec.chat.utility.AnimationColors;

import app.profile.ProfilePresenter;
import resources.DrawableLoader;

public final class ProfileDetailBinding2 extends ProfileBinding4 {

    /**
     * Maps view ids to slots 16 to 26 of the bindings array. Slots 0 to 15 are found without an
     * id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298037, 16);
        sViewsWithIds.put(2131297229, 17);
        sViewsWithIds.put(2131298090, 18);
        sViewsWithIds.put(2131298083, 19);
        sViewsWithIds.put(2131297314, 20);
        sViewsWithIds.put(2131298081, 21);
        sViewsWithIds.put(2131298043, 22);
        sViewsWithIds.put(2131296731, 23);
        sViewsWithIds.put(2131298079, 24);
        sViewsWithIds.put(2131298158, 25);
        sViewsWithIds.put(2131298003, 26);
    }
    public final StateAnimatorRoundedImageView mboundView11;
    public final StateAnimatorRoundedImageView mboundView13;
    public final StateAnimatorRoundedImageView mboundView15;
    public final StateAnimatorRoundedImageView mboundView9;
    // listeners are created once and pointed at the current model
    public AccentClickListener mAccentClickListener;
    public StatusClickListener mStatusClickListener;
    public AvatarClickListener mAvatarClickListener;
    public BlockClickListener mBlockClickListener;
    public EditClickListener mEditClickListener;
    public ContentClickListener mContentClickListener;
    public FriendClickListener mFriendClickListener;

    public ProfileDetailBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds), bindingComponent);
    }
    /**
     * mapBindings fills 27 slots, and the parent receives them in its own parameter order, not
     * slot order. The four state-animator images are kept only in this class and come from slots
     * 9, 11, 13 and 15. Every bound view has its locating tag cleared before invalidateAll
     * schedules the first full pass.
     */
    private ProfileDetailBinding2(View root, Object[] bindings, DataBindingComponent bindingComponent) {
        super(bindingComponent, root
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[26]
            , (TextView) bindings[16]
            , (TextView) bindings[22]
            , (TextView) bindings[24]
            , (StateAnimatorLinearLayout) bindings[7]
            , (TextView) bindings[21]
            , (TextView) bindings[6]
            , (AppCompatImageView) bindings[2]
            , (RoundedImageView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[1]
            , (FrameLayout) bindings[25]
            );
        this.rowOne.setTag(null);
        this.rowTwo.setTag(null);
        this.mboundView11 = (StateAnimatorRoundedImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (StateAnimatorRoundedImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (StateAnimatorRoundedImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView9 = (StateAnimatorRoundedImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.rowThree.setTag(null);
        this.rowFour.setTag(null);
        this.rowFive.setTag(null);
        this.statusBar.setTag(null);
        this.timeLabel.setTag(null);
        this.verifiedBadge.setTag(null);
        this.avatarView.setTag(null);
        this.subtitleLabel.setTag(null);
        this.flagIcon.setTag(null);
        this.ageLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A full rebind sets only 0x100, which every mask includes, so all views refresh
                // and the state list animators are cleared.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Each recognised id returns true, and an id that matches none returns false. A value of
        // the wrong type fails its cast, and a null for a boolean or int id fails when unboxed.
        boolean variableSet = true;
            if (34 == variableId) {
                ((Boolean) variable).booleanValue();
            }
            else if (14 == variableId) {
                ((Boolean) variable).booleanValue();
            }
            else if (15 == variableId) {
                setUser((ProfilePresenter) variable);
            }
            else if (11 == variableId) {
                setCountryCode((String) variable);
            }
            else if (35 == variableId) {
                setOnline((boolean) variable);
            }
            else if (48 == variableId) {
                setName((String) variable);
            }
            else if (73 == variableId) {
                setBadgeCount((int) variable);
            }
            else if (3 == variableId) {
                setAvatarUrl((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setUser(ProfilePresenter Model) {
        this.mUser = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public final void resetViews() {
    }
    @Override
    public final void setCountryCode(String CountryCode) {
        this.mCountryCode = CountryCode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public final void setOnline(boolean Online) {
        this.mOnline = Online;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public final void setName(String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public final void setBadgeCount(int BadgeCount) {
        // For display, only whether the count equals 2 matters; see the badge drawable step in
        // executeBindings.
        this.mBadgeCount = BadgeCount;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public final void setAvatarUrl(String AvatarUrl) {
        this.mAvatarUrl = AvatarUrl;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Reading and clearing under the lock means a setter running during this pass sets a fresh
        // bit and schedules another rebind, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so the whole pass works from one snapshot even if a
        // setter writes midway.
        ProfilePresenter model = this.mUser;
        String countryCode = this.mCountryCode;
        boolean online = this.mOnline;
        String name = this.mName;
        int badgeCount = this.mBadgeCount;
        String avatarUrl = this.mAvatarUrl;
        AccentClickListener accentClickListener = null;
        StatusClickListener statusClickListener = null;
        AvatarClickListener avatarClickListener = null;
        BlockClickListener blockClickListener = null;
        EditClickListener editClickListener = null;
        ContentClickListener contentClickListener = null;
        FriendClickListener friendClickListener = null;

        // Listeners are reused across passes and only their presenter is swapped, so the views
        // keep the same listener objects. With a null presenter this block is skipped and every
        // listener local stays null.
        if ((dirtyFlags & 0x104L) != 0 && model != null) {
            accentClickListener = mAccentClickListener;
            if (accentClickListener == null) {
                accentClickListener = new AccentClickListener();
                mAccentClickListener = accentClickListener;
            }
            accentClickListener.value = model;
            statusClickListener = mStatusClickListener;
            if (statusClickListener == null) {
                statusClickListener = new StatusClickListener();
                mStatusClickListener = statusClickListener;
            }
            statusClickListener.value = model;
            avatarClickListener = mAvatarClickListener;
            if (avatarClickListener == null) {
                avatarClickListener = new AvatarClickListener();
                mAvatarClickListener = avatarClickListener;
            }
            avatarClickListener.value = model;
            blockClickListener = mBlockClickListener;
            if (blockClickListener == null) {
                blockClickListener = new BlockClickListener();
                mBlockClickListener = blockClickListener;
            }
            blockClickListener.value = model;
            editClickListener = mEditClickListener;
            if (editClickListener == null) {
                editClickListener = new EditClickListener();
                mEditClickListener = editClickListener;
            }
            editClickListener.value = model;
            contentClickListener = mContentClickListener;
            if (contentClickListener == null) {
                contentClickListener = new ContentClickListener();
                mContentClickListener = contentClickListener;
            }
            contentClickListener.value = model;
            friendClickListener = mFriendClickListener;
            if (friendClickListener == null) {
                friendClickListener = new FriendClickListener();
                mFriendClickListener = friendClickListener;
            }
            friendClickListener.value = model;
        }
        int statusTextVisibility = 0;
        int statusIconVisibility = 0;
        // Bits 0x400 and 0x4000 record the online branch, and 0x200 and 0x2000 the offline one.
        // Example: online true gives the age label VISIBLE and the verified badge GONE; offline
        // gives the reverse.
        if ((dirtyFlags & 0x110L) != 0) {
            if (online) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
            }
            statusTextVisibility = ((online) ? (View.VISIBLE) : (View.GONE));
            statusIconVisibility = ((online) ? (View.GONE) : (View.VISIBLE));
        }
        Drawable badgeDrawable = null;
        // Example: a count of 2 sets 0x1000 and picks the first resource. Any other count, such as
        // 0, 1, 3 or a negative value, sets 0x800 and picks the second. The drawable is loaded
        // with the flag icon's context.
        if ((dirtyFlags & 0x140L) != 0) {
            boolean secondBadge = badgeCount == 2;
            if (secondBadge) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
            badgeDrawable = DrawableLoader.getDrawable(flagIcon.getContext(), secondBadge ? 2131231945 : 2131232039);
        }
        // Runs on a presenter change or a full rebind. The verified badge and the avatar share one
        // listener, and row four gets none here.
        if ((dirtyFlags & 0x104L) != 0) {
            this.rowOne.setOnClickListener(accentClickListener);
            this.rowTwo.setOnClickListener(contentClickListener);
            this.rowThree.setOnClickListener(editClickListener);
            this.rowFive.setOnClickListener(friendClickListener);
            this.statusBar.setOnClickListener(blockClickListener);
            this.verifiedBadge.setOnClickListener(avatarClickListener);
            this.avatarView.setOnClickListener(avatarClickListener);
            this.ageLabel.setOnClickListener(statusClickListener);
        }
        // Only a full rebind clears the state list animators of the four images and the status
        // bar. The other bits leave them as they are.
        if ((dirtyFlags & 0x100L) != 0) {
            ArgbEvaluator evaluator = AnimationColors.ARGB_EVALUATOR;
            this.mboundView11.setStateListAnimatorCompat(null);
            this.mboundView13.setStateListAnimatorCompat(null);
            this.mboundView15.setStateListAnimatorCompat(null);
            this.mboundView9.setStateListAnimatorCompat(null);
            this.statusBar.setStateListAnimatorCompat(null);
        }
        // The country code goes to the time label, and below the name goes to the subtitle label,
        // each only when its own bit or 0x100 is set.
        if ((dirtyFlags & 0x108L) != 0) {
            TextBindingAdapter.setText(this.timeLabel, countryCode);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.verifiedBadge.setVisibility(statusIconVisibility);
            this.ageLabel.setVisibility(statusTextVisibility);
        }
        // Mask 0x180 means avatar URL or full rebind, and only the URL is passed to the image
        // loader.
        if ((dirtyFlags & 0x180L) != 0) {
            ImageViewBindingAdapter.loadImage(this.avatarView, avatarUrl, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            TextBindingAdapter.setText(this.subtitleLabel, name);
        }
        // badgeDrawable was computed under the same mask 0x140, so this step only runs in a pass
        // that also loaded it.
        if ((dirtyFlags & 0x140L) != 0) {
            this.flagIcon.setImageDrawable(badgeDrawable);
        }
    }
    /**
     * Attached to row five. A listener is attached only in a pass that has just stored a non-null
     * presenter in value, and each click calls that presenter.
     */
    public static final class FriendClickListener implements View.OnClickListener {
        public ProfilePresenter value;
        @Override
        public void onClick(View view) {
            this.value.openSettings();
        }
    }
    /**
     * Attached to row two.
     */
    public static final class ContentClickListener implements View.OnClickListener {
        public ProfilePresenter value;
        @Override
        public void onClick(View view) {
            this.value.openPaymentHistory();
        }
    }
    /**
     * Attached to row three.
     */
    public static final class EditClickListener implements View.OnClickListener {
        public ProfilePresenter value;
        @Override
        public void onClick(View view) {
            this.value.showShareDialog();
        }
    }
    /**
     * Attached to the status bar.
     */
    public static final class BlockClickListener implements View.OnClickListener {
        public ProfilePresenter value;
        @Override
        public void onClick(View view) {
            this.value.openCoinStore();
        }
    }
    /**
     * Shared by the verified badge and the avatar view.
     */
    public static final class AvatarClickListener implements View.OnClickListener {
        public ProfilePresenter value;
        @Override
        public void onClick(View view) {
            this.value.openUserEdit();
        }
    }
    /**
     * Attached to the age label.
     */
    public static final class StatusClickListener implements View.OnClickListener {
        public ProfilePresenter value;
        @Override
        public void onClick(View view) {
            this.value.openLogin();
        }
    }
    /**
     * Attached to row one.
     */
    public static final class AccentClickListener implements View.OnClickListener {
        public ProfilePresenter value;
        @Override
        public void onClick(View view) {
            this.value.showAccountInfoDialog();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
