/*
 * Concrete binding for a history row that writes text, visibility and images derived from a
 * VideoHistoryItem (variable 36), a showVerified flag (14) and an avatar URL (4). The item's
 * UserProfile is registered as observable local field 0, so its property changes arrive through
 * onFieldChange. Every setter and field change ORs a bit into dirtyFlags and requests a rebind.
 * executeBindings snapshots and clears the flags, recomputes only the values whose masks intersect
 * the snapshot, and writes only those views. invalidateAll sets 0x100, which is part of every mask
 * that guards a view write, so a full pass rewrites every view.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import adapters.TextBindingAdapter;
import co.chatsdk.core.dao.User;
import resources.DrawableLoader;
import region.CountryNameFormatter;

import com.priretec.chat.model.UserProfile;
import com.priretec.chat.module.messages.videohistory.VideoHistoryItem;
import com.priretec.chat.support.mvvm.bindingadapter.ImageViewBindingAdapter;
import com.priretec.chat.ui.widgets.AppearView;
import com.priretec.chat.ui.widgets.drawable.RoundedImageView;
import com.priretec.chat.utility.UIHelper;

public final class UserProfileBinding2 extends VideoHistoryItemBinding  {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // These four ids fill slots 12 to 15 of the sixteen-slot array. Slots 0 to 11 come from
        // tagged views in the layout.
        VIEW_IDS.put(2131296658, 12);
        VIEW_IDS.put(2131297645, 13);
        VIEW_IDS.put(2131296836, 14);
        VIEW_IDS.put(2131296656, 15);
    }
    /**
     * These four views come from slots 10, 11, 9 and 8. They are assigned in this class rather
     * than passed to VideoHistoryItemBinding.
     */
    public final ImageView avatarImage;
    public final TextView ageText;
    public final LinearLayout ageContainer;
    public final ImageView verifiedIcon;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x100.
     */
    public long dirtyFlags = -1L;
    public UserProfileBinding2(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, VIEW_IDS));
    }
    private UserProfileBinding2(final DataBindingComponent _bindingComponent, final View _root,
            final Object[] bindings) {
        // The base class receives slots 6, 4, 3, 7, 1, 5, 2 and 0 in that order. Each cast must
        // match the view type found at that slot, or construction fails with a ClassCastException.
        super(_bindingComponent, _root, (TextView) bindings[6], (TextView) bindings[4],
                (TextView) bindings[3], (ImageView) bindings[7], (RoundedImageView) bindings[1],
                (TextView) bindings[5], (TextView) bindings[2], (ConstraintLayout) bindings[0]);
        final AppearView appearView = (AppearView) bindings[15];
        final LinearLayout extraLayout = (LinearLayout) bindings[12];
        final ImageView extraIcon = (ImageView) bindings[14];
        final ImageView extraImage = (ImageView) bindings[13];
        // Each setTag(null) clears the tag that mapBindings used to locate that view.
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.imageView.setTag(null);
        this.avatar.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.avatarImage = (ImageView) bindings[10];
        this.avatarImage.setTag(null);
        this.ageText = (TextView) bindings[11];
        this.ageText.setTag(null);
        this.verifiedIcon = (ImageView) bindings[8];
        this.verifiedIcon.setTag(null);
        this.ageContainer = (LinearLayout) bindings[9];
        this.ageContainer.setTag(null);
        this.rootLayout.setTag(null);
        // Registering under R.id.dataBinding lets the library find this binding from the root
        // view.
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are snapshotted and cleared under the lock. Bits that setters add after
            // this point stay in the field and trigger another pass.
            this.dirtyFlags = 0L;
        }
        // The three variables are read once here, so the rest of the pass uses these values even
        // if a setter replaces a field meanwhile.
        VideoHistoryItem historyItem = this.historyItem;
        boolean showVerified = this.showVerified;
        String avatarUrl = this.avatarUrl;
        // country starts as null, so it stays null whenever the country mask 0x123 is clean.
        String country = null;
        String time;
        Drawable avatarDrawable;
        String ageLabel;
        String ageValue;
        int ageVisibility;
        int ageContainerVisibility;
        boolean highlighted;
        int aboutVisibility;
        Drawable genderDrawable;
        String about;
        String name;
        // Profile values are computed only while the profile is dirty; every other path resets them.
        profileValues: {
            // 0x1f7 covers every input bit except 0x8. A pass caused only by a new avatar URL
            // takes the else branch and then the resets at the end of the block.
            if ((dirtyFlags & 0x1f7L) != 0L) {
                // 0x102 means the item was replaced or everything was invalidated. Only then are
                // the time note, age, avatar drawable and age label recomputed.
                long itemDirty = dirtyFlags & 0x102L;
                if (itemDirty != 0L) {
                    User user;
                    if (historyItem != null) {
                        // A null item gives null time text and a null user, and the user's date of
                        // birth then reads as null as well.
                        time = historyItem.note;
                        user = historyItem.user;
                    } else {
                        time = null;
                        user = null;
                    }
                    if (itemDirty != 0L) {
                        dirtyFlags = dirtyFlags | 0x200L | 0x8000L | 0x200000L;
                    }
                    String dateOfBirth = user != null ? user.getDateOfBirth() : null;
                    // The avatar drawable and the ageText string come from fixed resource ids and
                    // do not depend on the item. They are reloaded every time this branch runs.
                    avatarDrawable = DrawableLoader.getDrawable(this.avatarImage.getContext(), 2131232665);
                    ageLabel = this.ageText.getResources().getString(2131887128);
                    int age = UIHelper.getAge(dateOfBirth);
                    // An age of 0 hides firstText with View.GONE (8) even though it still receives
                    // the text "0". For example, an age of 25 is shown as "25" with visibility 0.
                    boolean ageMissing = age == 0;
                    ageValue = String.valueOf(age);
                    if ((dirtyFlags & 0x102L) != 0L) {
                        dirtyFlags |= ageMissing ? 1048576L : 524288L;
                    }
                    ageVisibility = ageMissing ? 8 : 0;
                    // ageContainer is written only under mask 0x102, and that mask always takes
                    // this branch, so whenever it is written it is set to GONE.
                    ageContainerVisibility = 8;
                } else {
                    avatarDrawable = null;
                    time = null;
                    ageValue = null;
                    ageLabel = null;
                    ageVisibility = 0;
                    ageContainerVisibility = 0;
                }
                // 0x106 adds the showVerified bit, so toggling showVerified also re-reads
                // highlighted from the item. A null item counts as not highlighted.
                long highlightDirty = dirtyFlags & 0x106L;
                if (highlightDirty != 0L) {
                    if (historyItem != null) {
                        highlighted = historyItem.highlighted;
                    } else {
                        highlighted = false;
                    }
                    if (highlightDirty != 0L) {
                        // The local 0x4000 bit is set only when highlighted is true. That bit is
                        // what later allows showVerified to decide the verified visibility.
                        dirtyFlags |= highlighted ? 0x4000L : 0x2000L;
                    }
                } else {
                    highlighted = false;
                }
                // 0x1f3 means the item was replaced, everything was invalidated, or an observed
                // profile field changed. A change to showVerified alone (0x4) does not enter this
                // branch.
                if ((dirtyFlags & 0x1f3L) != 0L) {
                    UserProfile profile;
                    if (historyItem != null) {
                        profile = historyItem.profile;
                    } else {
                        profile = null;
                    }
                    // Registering on every such pass moves the observer to the current item's
                    // profile, or drops it when the profile is null. Changes on a replaced profile
                    // then no longer reach onFieldChange.
                    updateRegistration(0, profile);
                    // 0x113 adds 0x10, which profile field 1 sets. An empty or null about string
                    // hides thirdText with GONE.
                    long aboutDirty = dirtyFlags & 0x113L;
                    if (aboutDirty != 0L) {
                        if (profile != null) {
                            about = profile.getAbout();
                        } else {
                            about = null;
                        }
                        boolean aboutEmpty = TextUtils.isEmpty(about);
                        if (aboutDirty != 0L) {
                            dirtyFlags |= aboutEmpty ? 262144L : 131072L;
                        }
                        aboutVisibility = aboutEmpty ? 8 : 0;
                    } else {
                        about = null;
                        aboutVisibility = 0;
                    }
                    // 0x143 adds 0x40, which profile field 48 sets. The name is null when that
                    // mask is clean or there is no profile.
                    name = (dirtyFlags & 0x143L) != 0L && profile != null ? profile.getName() : null;
                    long genderDirty = dirtyFlags & 0x183L;
                    if (genderDirty != 0L) {
                        // A null profile counts as gender 0, so it picks the same drawable id as
                        // every value other than 2.
                        boolean notFemale = (profile != null ? profile.getGender() : 0) != 2;
                        if (genderDirty != 0L) {
                            dirtyFlags |= notFemale ? 16777216L : 8388608L;
                        }
                        genderDrawable = DrawableLoader.getDrawable(this.imageView.getContext(), notFemale ? 2131232048 : 2131232047);
                    } else {
                        genderDrawable = null;
                    }
                    // With no profile, getCountryName receives null.
                    if ((dirtyFlags & 0x123L) != 0L) {
                        if (profile != null) {
                            country = profile.getCountryCode();
                        }
                        country = CountryNameFormatter.getCountryName(country);
                    }
                    break profileValues;
                }
            } else {
                avatarDrawable = null;
                time = null;
                ageValue = null;
                ageLabel = null;
                ageVisibility = 0;
                highlighted = false;
                ageContainerVisibility = 0;
            }
            // For example, with only 0x4 set, highlighted is computed above and then these resets
            // run. The views fed by the reset values are not written in that pass, because their
            // masks exclude 0x4.
            country = null;
            about = null;
            genderDrawable = null;
            name = null;
            aboutVisibility = 0;
        }
        // 0x4000 is present only if highlighted was computed as true in this pass. In that case
        // showVerified chooses between VISIBLE (0) and GONE (8).
        long verifiedDirty = dirtyFlags & 0x4000L;
        int verifiedVisibility;
        if (verifiedDirty != 0L) {
            if (verifiedDirty != 0L) {
                dirtyFlags |= showVerified ? 4096L : 2048L;
            }
            verifiedVisibility = !showVerified ? 8 : 0;
        } else {
            verifiedVisibility = 0;
        }
        // This recomputes mask 0x106 in the outer scope. When the mask is set, a non-highlighted
        // item forces GONE over the showVerified choice. Example: highlighted and showVerified
        // true give 0, highlighted with showVerified false gives 8, and not highlighted always
        // gives 8.
        long highlightDirty = dirtyFlags & 0x106L;
        if (highlightDirty != 0L) {
            if (!highlighted) {
                verifiedVisibility = 8;
            }
        } else {
            verifiedVisibility = 0;
        }
        // Each view write is guarded by the same mask that computed its value, so views whose
        // inputs did not change keep their current content.
        if ((dirtyFlags & 0x102L) != 0L) {
            TextBindingAdapter.setText(firstText, ageValue);
            firstText.setVisibility(ageVisibility);
            TextBindingAdapter.setText(timeText, time);
            avatarImage.setImageDrawable(avatarDrawable);
            TextBindingAdapter.setText(ageText, ageLabel);
            ageContainer.setVisibility(ageContainerVisibility);
        }
        if ((dirtyFlags & 0x123L) != 0L) {
            TextBindingAdapter.setText(secondText, country);
        }
        if ((dirtyFlags & 0x113L) != 0L) {
            TextBindingAdapter.setText(thirdText, about);
            thirdText.setVisibility(aboutVisibility);
        }
        if ((dirtyFlags & 0x183L) != 0L) {
            imageView.setImageDrawable(genderDrawable);
        }
        // 0x108 means the avatar URL was set or everything was invalidated. The URL is passed with
        // the loader's seven other arguments all null.
        if ((dirtyFlags & 0x108L) != 0L) {
            ImageViewBindingAdapter.loadImage(avatar, avatarUrl, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x143L) != 0L) {
            TextBindingAdapter.setText(nameText, name);
        }
        // verifiedIcon is written only in passes where its visibility was actually derived, which
        // are the passes with mask 0x106.
        if (highlightDirty != 0L) {
            verifiedIcon.setVisibility(verifiedVisibility);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This replaces the flags rather than ORing into them. Any pending bits are dropped,
            // but 0x100 already reaches every guarded write.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the UserProfile registered during executeBindings. Any other local
        // field id returns false.
        switch(localFieldId) {
        case 0 :
            return localFieldId((UserProfile) object, fieldId);
        }
        return false;
    }
    /**
     * Each observed profile property id maps to its own bit: 0 gives 0x1, 1 gives 0x10, 11 gives
     * 0x20, 48 gives 0x40 and 16 gives 0x80. 0x1 reaches every profile-derived write, while the
     * others reach only the about, country, name and gender writes respectively. Unknown ids
     * return false and mark nothing.
     */
    private boolean localFieldId(final UserProfile object, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 11: {
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
            case 48: {
                synchronized(this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
            case 16: {
                synchronized(this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
            case 1: {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object object) {
        boolean variableSet = true;
        // The item is stored directly without a setter, then 0x2 is marked. That bit makes the
        // next pass recompute the item values, the highlight flag and every profile-derived value.
        if (36 == variableId) {
            this.historyItem = (VideoHistoryItem) object;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(36);
            requestRebind();
        }
        else if (14 == variableId) {
            // The object must be a non-null Boolean, because setShowVerified takes a primitive and
            // unboxing null throws a NullPointerException.
            setShowVerified((Boolean) object);
        }
        else if (4 == variableId) {
            setAvatarUrl((String) object);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    /**
     * 0x8 is tested only by mask 0x108, so a new URL reloads the avatar image and rewrites nothing
     * else.
     */
    public final void setAvatarUrl(@Nullable final String avatarUrl) {
        this.avatarUrl = avatarUrl;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
    /**
     * 0x4 reaches only mask 0x106. A change re-reads highlighted and rewrites verifiedIcon, and no
     * text or other image is touched.
     */
    public final void setShowVerified(final boolean showVerified) {
        this.showVerified = showVerified;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }
}
