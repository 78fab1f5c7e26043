/*
 * Binds the settings screen and routes two clicks to a MiSettingActivity handler. The constructor
 * keeps the back-arrow ImageView itself and hands the list, a TextView and the title bar frame to
 * SettingActivityBinding. setHandler marks bit 0x1 and invalidateAll sets bit 0x2. On either bit,
 * executeBindings builds or reuses two listeners that forward clicks to the handler's back and
 * logOut, and attaches them to the back arrow and roleDependentView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.priretec.chat.R;
import com.priretec.chat.module.setting.MiSettingActivity;

import app.databinding2.SettingActivityBinding;

/**
 * Binds activity_setting. The handler's back and logOut take the clicks of the back arrow and of
 * the sign-out button.
 */
public final class ActivitySettingBinding extends SettingActivityBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the title bar and list are found by id, at slots 3 and 4; slots 1 and 2 are views
        // found through their binding tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    private final ImageView mboundView1;
    /**
     * Each listener object is created on the first rebind with a handler and reused afterwards;
     * only the handler it points at changes.
     */
    private OnClickListenerImpl mHandlerBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlerLogOutAndroidViewViewOnClickListener;
    private long mDirtyFlags = -1L;

    public ActivitySettingBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivitySettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (RecyclerView) bindings[4],
                (TextView) bindings[2],
                (FrameLayout) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.roleDependentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit, kept apart from 0x1, which setHandler sets.
            mDirtyFlags = 0x2L;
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
        // Only the value's type is checked, not variableId; null passes and clears the handler.
        if (variable == null || variable instanceof MiSettingActivity) {
            setHandler((MiSettingActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHandler(MiSettingActivity handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and resetting under the lock means a setHandler arriving mid-pass sets a
            // fresh bit and queues another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MiSettingActivity handler = mHandler;
        View.OnClickListener backListener = null;
        View.OnClickListener logOutListener = null;
        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so with a handler set
        // both listeners are built; with no handler both stay null.
        if ((dirtyFlags & 0x3L) != 0 && handler != null) {
            backListener = (mHandlerBackAndroidViewViewOnClickListener == null
                    ? (mHandlerBackAndroidViewViewOnClickListener = new OnClickListenerImpl())
                    : mHandlerBackAndroidViewViewOnClickListener).setValue(handler);
            logOutListener = (mHandlerLogOutAndroidViewViewOnClickListener == null
                    ? (mHandlerLogOutAndroidViewViewOnClickListener = new OnClickListenerImpl1())
                    : mHandlerLogOutAndroidViewViewOnClickListener).setValue(handler);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passing null detaches any earlier listener, so clearing the handler leaves both
            // views without a click action.
            this.mboundView1.setOnClickListener(backListener);
            this.roleDependentView.setOnClickListener(logOutListener);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private MiSettingActivity value;

        public OnClickListenerImpl setValue(MiSettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.back(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private MiSettingActivity value;

        public OnClickListenerImpl1 setValue(MiSettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.logOut(arg0);
        }
    }
}
