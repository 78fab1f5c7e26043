/*
 * Binds fragment_connecting: mapBindings fills a twelve-slot array using the id table, and the
 * private constructor passes slots 1 to 11 to the superclass, two of them as Lottie animation
 * views. Its one variable, a UserProfile with id 72, is stored by setProfile, which marks bit 0x1
 * and notifies observers before it queues a rebind. executeBindings only clears the flags. The
 * constructor also forwards hang-up clicks to the enclosing fragment.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.databinding.FragmentConnectingBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.priretec.chat.R;
import com.priretec.chat.model.UserProfile;

/**
 * Binds fragment_connecting.
 */
public final class FragmentConnectingBindingImpl extends FragmentConnectingBinding {
    /**
     * Eleven ids fill slots 1 to 11 and slot 0 is kept for the root, which is why mapBindings
     * below is given 12.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ageView, 1);
        sViewsWithIds.put(R.id.callPulse, 2); // the answer button (VideoCallRingFragment.onClick)
        sViewsWithIds.put(R.id.coverView, 3);
        sViewsWithIds.put(R.id.hintView, 4);
        sViewsWithIds.put(R.id.incomingPanel, 5);
        sViewsWithIds.put(R.id.nameView, 6);
        sViewsWithIds.put(R.id.progressView, 7);
        sViewsWithIds.put(R.id.callCancel, 8); // the decline button
        sViewsWithIds.put(R.id.revealView, 9);
        sViewsWithIds.put(R.id.statusText, 10);
        sViewsWithIds.put(R.id.callHangup, 11); // the dialing screen's hang-up
    }

    private long mDirtyFlags = -1L;

    @Override
    public void setProfile(UserProfile profile) {
        this.profile = profile;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 72, the same id that setVariable accepts.
        notifyPropertyChanged(72);
        requestRebind();
    }

    public FragmentConnectingBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentConnectingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[1],
                (LottieAnimationView) bindings[2],
                (ImageView) bindings[3],
                (TextView) bindings[4],
                (LinearLayout) bindings[5],
                (TextView) bindings[6],
                (LottieAnimationView) bindings[7],
                (ImageView) bindings[8],
                (View) bindings[9],
                (TextView) bindings[10],
                (View) bindings[11]);
        ((FrameLayout) bindings[0]).setTag(null);
        // No code sets a listener on the hang-up: its click goes to the fragment showing this
        // screen, whose onClick checks for R.id.callHangup.
        if (callHangup != null) {
            // FragmentManager.findFragment walks up from the clicked view to the fragment that
            // owns it. The click is forwarded only when that fragment implements
            // View.OnClickListener; otherwise it is dropped.
            callHangup.setOnClickListener(v -> {
                Fragment owner = FragmentManager.findFragment(v);
                if (owner instanceof View.OnClickListener) {
                    ((View.OnClickListener) owner).onClick(v);
                }
            });
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses the same bit as setProfile, so a full invalidate and a profile change set the
            // same flag.
            mDirtyFlags = 0x1L;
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
        // Any other id returns false, so the caller knows this binding ignores it; a value of the
        // wrong type for id 72 fails the cast with ClassCastException.
        if (variableId != 72) {
            return false;
        }
        setProfile((UserProfile) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
