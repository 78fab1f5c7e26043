/*
 * Binds the profile edit screen: setViewModel and setProfile store a UserViewModel and a
 * UserProfile, each raising its own dirty bit (0x1 and 0x2) and requesting a rebind, and
 * executeBindings consumes the bits to attach click listeners and show the country name. The
 * profile is observed as field 0, so a change reported on it raises bit 0x2 again and only the
 * country row is redrawn.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.databinding.UserProfileBinding;
import com.priretec.chat.R;
import com.priretec.chat.model.UserProfile;
import com.priretec.chat.ui.widgets.Toolbar;
import com.priretec.chat.ui.widgets.drawable.RoundedImageView;
import profile.UserViewModel;
import region.CountryNameFormatter;

/**
 * Binds fragment_user_edit to the views of UserProfileBinding.
 */
public final class FragmentUserEditBindingImpl extends UserProfileBinding {
    /**
     * Slots 1 to 10 go to the superclass constructor in order; slot 11, the country row, is kept
     * only in this class's country field.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nickname, 1);
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.followers, 4);
        sViewsWithIds.put(R.id.following, 5);
        sViewsWithIds.put(R.id.statsRow, 6);
        sViewsWithIds.put(R.id.actions, 7);
        sViewsWithIds.put(R.id.footer, 8);
        sViewsWithIds.put(R.id.tag, 9);
        sViewsWithIds.put(R.id.signature, 10);
        sViewsWithIds.put(R.id.country, 11);
    }

    /**
     * Bit 0x1 stands for the view model, bit 0x2 for the profile.
     */
    private long mDirtyFlags = -1L;

    /** The country row: the profile's country; it opens the country picker. */
    public final TextView country;

    @Override
    public void setViewModel(UserViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setProfile(UserProfile profile) {
        // Registers the profile as observed field 0 before storing it, replacing any earlier
        // registration, so later changes on it reach onFieldChange.
        updateRegistration(0, profile);
        this.mProfile = profile;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    public FragmentUserEditBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentUserEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[1],
                (RoundedImageView) bindings[2],
                (Toolbar) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[10]);
        // Assigned after super returns because the superclass has no parameter for this view.
        this.country = (TextView) bindings[11];
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x3 raises both bits, so the next pass redoes the listeners and the country text.
            mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The two values arrive only through their typed setters, so every generic id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change of the profile (field 0), such as a picked country, shows again.
        synchronized (this) {
            // Any field id is treated as a profile change; returning true makes the base class
            // request a rebind.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Each row opens its editor on the view model: avatar, name, gender, birthday, country and
     * about; the country row shows the profile's country by name.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a bit raised by a setter while this pass runs
        // survives for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserViewModel viewModel = mViewModel;
        // With a null view model the listeners from an earlier pass stay in place.
        if ((dirtyFlags & 0x1L) != 0 && viewModel != null) {
            this.avatar.setOnClickListener(view -> viewModel.showAvatarPicker());
            this.signature.setOnClickListener(view -> viewModel.onEditName());
            this.following.setOnClickListener(view -> viewModel.showGenderPicker());
            this.tag.setOnClickListener(view -> viewModel.showBirthdayPicker());
            this.nickname.setOnClickListener(view -> viewModel.onEditAbout());
            this.country.setOnClickListener(view -> viewModel.showCountryPicker());
        }
        UserProfile profile = mProfile;
        // Example: after only setProfile, dirtyFlags is 0x2, so listeners are skipped and only the
        // country text is rewritten; a null profile leaves the old text.
        if ((dirtyFlags & 0x2L) != 0 && profile != null) {
            this.country.setText(CountryNameFormatter.getCountryName(profile.getCountryCode()));
        }
    }
}
