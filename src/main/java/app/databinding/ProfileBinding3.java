/*
 * Binds the chat profile layout: fifty-one view slots, most mapped by id, and one observable
 * variable, the user profile. setProfile registers the profile as local field 0, sets flag 0x1 and
 * asks for a rebind. Later property changes on the profile arrive in onFieldChange, which sets one
 * flag per property. executeBindings reads each property only when a flag it depends on is set:
 * the name goes to titleText7, the about text to textView6, and a gender test picks two drawables
 * for imageBox's background and mboundView3's image. Flag 0x10, set by invalidateAll, is in every
 * mask, so a full pass redoes all three.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.flexbox.FlexboxLayout;
import com.priretec.chat.R;
import com.priretec.chat.module.chat.header.MessageChatHeader;
import com.priretec.chat.ui.widgets.ChatBarView;
import com.priretec.chat.ui.widgets.ObservableScrollView;
import com.priretec.chat.ui.widgets.drawable.RoundedImageView;

import adapters.BackgroundBindingAdapter;
import adapters.TextBindingAdapter;
import resources.DrawableLoader;

public final class ProfileBinding3 extends ChatProfileBinding {
    /**
     * Ids map to slots 5 to 50. Slot 0 is the root, and slots 1 to 4 hold views found by their
     * binding tags, not by id.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.spaceCenter, 6);
        sViewsWithIds.put(R.id.blurImageView, 7);
        sViewsWithIds.put(R.id.cardView, 8);
        sViewsWithIds.put(R.id.previewImageOne, 9);
        sViewsWithIds.put(R.id.previewWithTitle, 10);
        sViewsWithIds.put(R.id.previewTextViewTitle, 11);
        sViewsWithIds.put(R.id.previewTextViewText, 12);
        sViewsWithIds.put(R.id.previewTextViewTime, 13);
        sViewsWithIds.put(R.id.previewImageTwo, 14);
        sViewsWithIds.put(R.id.previewImageContainer, 15);
        sViewsWithIds.put(R.id.profileLayout, 16);
        sViewsWithIds.put(R.id.profile_flex_box, 17);
        sViewsWithIds.put(R.id.followingTextView, 18);
        sViewsWithIds.put(R.id.followingRecycler, 19);
        sViewsWithIds.put(R.id.followerTextView, 20);
        sViewsWithIds.put(R.id.followerRecycler, 21);
        sViewsWithIds.put(R.id.boostingTextView, 22);
        sViewsWithIds.put(R.id.boosterTextView, 23);
        sViewsWithIds.put(R.id.boosterRecycler, 24);
        sViewsWithIds.put(R.id.boostingRecycler, 25);
        sViewsWithIds.put(R.id.followingTextView2, 26);
        sViewsWithIds.put(R.id.followingRecyclerViewRecycler, 27);
        sViewsWithIds.put(R.id.profileBackground, 28);
        sViewsWithIds.put(R.id.backgroundContainer, 29);
        sViewsWithIds.put(R.id.playButton, 30);
        sViewsWithIds.put(R.id.settingsContainer, 31);
        sViewsWithIds.put(2131296683, 32);
        sViewsWithIds.put(R.id.aboutLayout, 33);
        sViewsWithIds.put(R.id.headerView, 34);
        sViewsWithIds.put(R.id.primaryButton, 35);
        sViewsWithIds.put(R.id.contactButton, 36);
        sViewsWithIds.put(R.id.countryText, 37);
        sViewsWithIds.put(R.id.onlineStatusText, 38);
        sViewsWithIds.put(R.id.userIdText, 39);
        sViewsWithIds.put(R.id.ageText, 40);
        sViewsWithIds.put(R.id.friendTag, 41);
        sViewsWithIds.put(R.id.imageOne, 42);
        sViewsWithIds.put(R.id.imageTwo, 43);
        sViewsWithIds.put(R.id.rightContainer, 44);
        sViewsWithIds.put(R.id.likeCount, 45);
        sViewsWithIds.put(R.id.tagContainer, 46);
        sViewsWithIds.put(R.id.signatureText, 47);
        sViewsWithIds.put(R.id.avatarImage, 48);
        sViewsWithIds.put(R.id.nickname, 49);
        sViewsWithIds.put(R.id.actionBar, 50);
    }

    /**
     * Flags: 0x1 is profile replaced, 0x2 is property 48, 0x4 is property 16, 0x8 is property 1,
     * and 0x10 is invalidate all.
     */
    public long mDirtyFlags = -1L;
    /**
     * The image view in slot 3, which gets a drawable chosen by the gender test. It is held here
     * because the base binding takes no slot 3.
     */
    public final android.widget.ImageView mboundView3;

    public ProfileBinding3(@NonNull View root, DataBindingComponent bindingComponent) {
        // 51 slots, indexes 0 to 50, the last being the highest id-mapped slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 51, null, sViewsWithIds));
    }
    private ProfileBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ChatBarView) bindings[28]
            , (MessageChatHeader) bindings[32]
            , (FrameLayout) bindings[29]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[7]
            , (RoundedImageView) bindings[15]
            , (ImageView) bindings[30]
            , (ImageView) bindings[9]
            , (ImageView) bindings[31]
            , (LinearLayout) bindings[14]
            , (FlexboxLayout) bindings[19]
            , (ObservableScrollView) bindings[5]
            , (Space) bindings[27]
            , (LinearLayout) bindings[18]
            , (RecyclerView) bindings[25]
            , (RecyclerView) bindings[22]
            , (TextView) bindings[24]
            , (TextView) bindings[21]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[16]
            , (TextView) bindings[26]
            , (TextView) bindings[13]
            , (TextView) bindings[1]
            , (TextView) bindings[12]
            , (View) bindings[17]
            , (ViewPager2) bindings[6]
            );
        // these views are only type-checked, the base binding keeps no fields for them
        ConstraintLayout cardView = (ConstraintLayout) bindings[8];
        LinearLayout previewWithTitle = (LinearLayout) bindings[10];
        LinearLayout boosterLayout = (LinearLayout) bindings[23];
        LinearLayout followerLayout = (LinearLayout) bindings[20];
        // the profile pages' views by name, in the slots after the generated ones
        this.aboutLayout = (View) bindings[33];
        this.headerView = (View) bindings[34];
        this.primaryButton = (View) bindings[35];
        this.contactButton = (View) bindings[36];
        this.countryText = (TextView) bindings[37];
        this.onlineStatusText = (TextView) bindings[38];
        this.userIdText = (TextView) bindings[39];
        this.ageText = (TextView) bindings[40];
        this.friendTag = (View) bindings[41];
        this.imageOne = (ImageView) bindings[42];
        this.imageTwo = (ImageView) bindings[43];
        this.rightContainer = (LinearLayout) bindings[44];
        this.likeCount = (TextView) bindings[45];
        this.tagContainer = (View) bindings[46];
        this.signatureText = (TextView) bindings[47];
        this.avatarImage = (ImageView) bindings[48];
        this.nickname = (View) bindings[49];
        this.actionBar = (View) bindings[50];
        // The root and the views whose content this class sets carry tags used only for mapping,
        // so the tags are cleared once the views are held in fields.
        this.imageBox.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        // This final field must be assigned in the constructor, before any pass reads it in
        // executeBindings.
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.textView6.setTag(null);
        this.titleText7.setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone marks every expression dirty, since each mask in executeBindings
                // includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 72 is the profile's variable id, the same id notifyPropertyChanged reports. Other ids
        // return false.
        if (72 == variableId) {
            setProfile((com.priretec.chat.model.UserProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(@Nullable com.priretec.chat.model.UserProfile Profile) {
        // Registers the new profile as observed local field 0, which drops the listener on any
        // previous profile. With null, nothing is observed.
        updateRegistration(0, Profile);
        this.profile = Profile;
        synchronized(this) {
            // Bit 0x1 is in all three masks, so a new profile, or null, refreshes the name, the
            // about text and the drawables.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that variable 72 changed.
        notifyPropertyChanged(72);
        // Schedules executeBindings instead of running it now; several changes before the pass are
        // merged in mDirtyFlags.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the profile registered in setProfile. The result tells the base
                // whether to request a rebind.
                return onChangeProfile((com.priretec.chat.model.UserProfile) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfile(com.priretec.chat.model.UserProfile Profile, int fieldId) {
        // fieldId 0 is the all-properties id, so a whole-object notification counts like a new
        // profile.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 48) {
            // Property 48 feeds only the name, through mask 0x13.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 16) {
            // Property 16 feeds only the gender test, through mask 0x15.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 1) {
            // fieldId 1 feeds only textView6 (mask 0x19).
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String profileNameTextView7999999999jAva_langStringNameProfileStringBuilder = null;
        java.lang.String profileAboutPlurMeTextView9dChatAboutProfileStringBuilder = null;
        // Flags are copied and cleared under the lock and then used without it, so a property
        // change during this pass leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable profileGender2DrawableIvMaleLightDrawableIvFemale = null;
        android.graphics.drawable.Drawable profileGender2DrawableIcImage34ListDirectionDrawableIcImage34 = null;
        // Defaults to false, so a null profile takes the second drawable id of each pair.
        boolean profileGender2 = false;
        // Read once into a local so the whole pass works on one profile even if setProfile runs
        // meanwhile.
        com.priretec.chat.model.UserProfile profile = this.profile;

        // 0x1f is the union of every flag this pass reads. With none set, nothing is computed and
        // no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 is profile, property 48 and invalidate all. For example, a change to property
            // 48 sets only 0x2: 0x2 & 0x13 is non-zero while 0x2 & 0x15 and 0x2 & 0x19 are zero,
            // so only the name is read and set.
            if (((dirtyFlags & 0x13L) != 0)) {
                    // A null profile leaves the name null, and null is passed on to the text view.
                    if (profile != null) {
                        // read profile.name
                        profileNameTextView7999999999jAva_langStringNameProfileStringBuilder = profile.getName();
                    }
            }
            // 0x15 is profile, property 16 and invalidate all.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (profile != null) {
                        // read profile.gender
                        profileGender2 = profile.getGender() == 2;
                    }
                if((dirtyFlags & 0x15L) != 0) {
                    if(profileGender2) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }

                // Each drawable is loaded through its target view's own context. true picks the
                // first id of each pair and false the second.
                profileGender2DrawableIvMaleLightDrawableIvFemale = DrawableLoader.getDrawable(this.mboundView3.getContext(), profileGender2 ? 2131231945 : 2131232039);
                profileGender2DrawableIcImage34ListDirectionDrawableIcImage34 = DrawableLoader.getDrawable(this.imageBox.getContext(), profileGender2 ? 2131231121 : 2131231122);
            }
            // 0x19 is profile, property 1 and invalidate all.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (profile != null) {
                        // read profile.about
                        profileAboutPlurMeTextView9dChatAboutProfileStringBuilder = profile.getAbout();
                    }
            }
        }
        // Views are set under the same masks used to compute their values above, so a view changes
        // only when its value was just computed.
        if ((dirtyFlags & 0x15L) != 0) {
            // imageBox gets its drawable as a background through the adapter, while mboundView3
            // gets its drawable as image content.
            BackgroundBindingAdapter.setBackground(this.imageBox, profileGender2DrawableIcImage34ListDirectionDrawableIcImage34);
            this.mboundView3.setImageDrawable(profileGender2DrawableIvMaleLightDrawableIvFemale);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The about text goes into textView6. A null profile passes null.
            TextBindingAdapter.setText(this.textView6, profileAboutPlurMeTextView9dChatAboutProfileStringBuilder);
        }
        // The name, null when the profile is null, goes to titleText7 through the text adapter.
        if ((dirtyFlags & 0x13L) != 0) {
            TextBindingAdapter.setText(this.titleText7, profileNameTextView7999999999jAva_langStringNameProfileStringBuilder);
        }
    }
    /* flag mapping
        flag 0 (0x1L): profile
    flag mapping end*/
}
