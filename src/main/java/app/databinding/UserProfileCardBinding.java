/*
 * Concrete binding for a call widget layout that shows a user's name, country and gender from one
 * observable UserProfile. setProfile, or setVariable with id 72, swaps the profile, registers it
 * for change callbacks and sets a dirty bit, and onFieldChange turns property changes into further
 * bits. executeBindings takes and clears the bits under a lock, then recomputes and writes only
 * the views whose bits are set, so a change of country, say, touches only the country text.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.priretec.chat.model.UserProfile;
import com.priretec.chat.module.chat.content.MessageChatRecycleView;
import com.priretec.chat.module.live.view.CountDownRing;
import com.priretec.chat.module.live.view.EmojisView;
import com.priretec.chat.module.live.view.GiftsView;
import com.priretec.chat.module.live.view.StickerView;
import com.priretec.chat.module.live.view.VideoChatInputView;
import com.priretec.chat.module.live.view.VideoFriendView;
import com.priretec.chat.support.mvvm.utility.TextHelper;
import com.priretec.chat.ui.widgets.drawable.RoundedImageView;

import adapters.BackgroundBindingAdapter;
import adapters.TextBindingAdapter;
import resources.DrawableLoader;

public final class UserProfileCardBinding extends CallWidgetsBinding {
    /**
     * Keys map view ids to slots 5 to 27; slots 0 to 4 have no entry here, yet the constructor
     * still reads bindings[1] to bindings[4].
     */
    public static final SparseIntArray idIndexMap;

    // Dirty bits: 1 profile, 2 name, 4 gender, 8 country code, 16 full rebind.
    public long dirtyFlags = -1L;

    static {
        SparseIntArray indexMap = new SparseIntArray();
        idIndexMap = indexMap;
        indexMap.put(2131297890, 5);
        idIndexMap.put(2131296700, 6);
        idIndexMap.put(2131297117, 7);
        idIndexMap.put(2131297162, 8);
        idIndexMap.put(2131298109, 9);
        idIndexMap.put(2131297176, 10);
        idIndexMap.put(2131296664, 11);
        idIndexMap.put(2131297071, 12);
        idIndexMap.put(2131297233, 13);
        idIndexMap.put(2131298115, 14);
        idIndexMap.put(2131297640, 15);
        idIndexMap.put(2131297638, 16);
        idIndexMap.put(2131297332, 17);
        idIndexMap.put(2131296546, 18);
        idIndexMap.put(2131296545, 19);
        idIndexMap.put(2131296543, 20);
        idIndexMap.put(2131296544, 21);
        idIndexMap.put(2131297632, 22);
        idIndexMap.put(2131298194, 23);
        idIndexMap.put(2131297805, 24);
        idIndexMap.put(2131297143, 25);
        idIndexMap.put(2131297009, 26);
        idIndexMap.put(2131296889, 27);
    }

    public UserProfileCardBinding(View rootView, DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 28, null, idIndexMap));
    }

    private UserProfileCardBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
        // The count 28 must exceed the highest slot, 27, or that view has no place in the array.
        // Arguments follow the superclass parameter order, not slot order. Several share a type,
        // so a swapped pair still compiles.
        super(bindingComponent, rootView, (ImageView) bindings[20], (TextView) bindings[21], (TextView) bindings[19], (FrameLayout) bindings[18], (CountDownRing) bindings[11], (ConstraintLayout) bindings[6], (EmojisView) bindings[27], (GiftsView) bindings[26], (ImageView) bindings[12], (ConstraintLayout) bindings[7], (VideoChatInputView) bindings[25], (RoundedImageView) bindings[8], (ImageView) bindings[10], (ImageView) bindings[13], (LinearLayout) bindings[17], (ConstraintLayout) bindings[2], (MessageChatRecycleView) bindings[22], (TextView) bindings[16], (LinearLayout) bindings[15], (StickerView) bindings[24], (Space) bindings[5], (TextView) bindings[4], (TextView) bindings[1], (ImageView) bindings[3], (TextView) bindings[9], (VideoFriendView) bindings[14], (ConstraintLayout) bindings[23]);
        // The root and the four views that executeBindings writes have their plain tags cleared;
        // this binding is kept under the separate dataBinding key.
        genderLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        countryText.setTag(null);
        nameText.setTag(null);
        genderImage.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 72 is handled, as the profile; other ids return false, so the caller knows this
        // binding has no such variable. A non-null value that is not a UserProfile fails the cast.
        if (72 != variableId) {
            return false;
        }
        setProfile((UserProfile) variable);
        return true;
    }

    @Override
    public final void setProfile(UserProfile profile) {
        // Moves local field 0 onto the new profile so its property changes arrive in
        // onFieldChange; a null profile leaves nothing observed.
        updateRegistration(0, profile);
        this.profile = profile;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Listeners on this binding hear of the change before the rebind is scheduled.
        notifyPropertyChanged(72);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a change that lands during
            // this pass sets fresh bits and gets its own pass.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        boolean isFemale = false;
        String profileCountry = null;
        Drawable cameraDrawable = null;
        Drawable userDisconnectDrawable = null;
        String countryName = null;
        String name = null;
        UserProfile user = profile;
        if ((flags & 31) != 0) {
            // 19 is 16 + 2 + 1, so the name is read on a full rebind, a new profile or a name
            // change. With flags 8 alone, 8 & 19 is 0 and the name stays untouched.
            if ((flags & 19) != 0) {
                if (user != null) {
                    name = user.getName();
                }
            }
            if ((21 & flags) != 0) {
                // A null profile counts as gender 0, so it gets the non-female drawables, like any
                // value other than 2.
                int gender = user != null ? user.getGender() : 0;
                if (gender == 2) {
                    isFemale = true;
                }
                if ((21 & flags) != 0) {
                    if (isFemale) {
                        flags |= 64;
                    } else {
                        flags |= 32;
                    }
                    flags |= isFemale ? 256L : 128L;
                }
                Context context = genderImage.getContext();
                cameraDrawable = DrawableLoader.getDrawable(context, isFemale ? 2131231945 : 2131232039);
                Context context2 = genderLayout.getContext();
                userDisconnectDrawable = DrawableLoader.getDrawable(context2, isFemale ? 2131231039 : 2131231084);
            }
            // 25 is 16 + 8 + 1. With a null profile, getCountryName receives null and its result
            // is written as is.
            if ((flags & 25) != 0) {
                if (user != null) {
                    profileCountry = user.getCountryCode();
                }
                countryName = TextHelper.getCountryName(profileCountry);
            }
        }
        // View writes come after all values are computed and outside the lock, each under the same
        // mask that guarded its value.
        if ((21 & flags) != 0) {
            BackgroundBindingAdapter.setBackground(genderLayout, userDisconnectDrawable);
            genderImage.setImageDrawable(cameraDrawable);
        }
        if ((25 & flags) != 0) {
            TextBindingAdapter.setText(countryText, countryName);
        }
        if ((19 & flags) != 0) {
            TextBindingAdapter.setText(nameText, name);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the bits with 16 rather than ORing it in; 16 lies in all three masks 19, 21
            // and 25, so every view is rewritten on the next pass.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        UserProfile changedProfile = (UserProfile) object;
        // fieldId 0 sets bit 1, which is in every mask; 48 sets bit 2, found only in 19; 16 sets
        // bit 4, only in 21; 11 sets bit 8, only in 25.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 48) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 16) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == 11) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        } else {
            // Other property ids return false, so no rebind follows.
            return false;
        }
    }
}
