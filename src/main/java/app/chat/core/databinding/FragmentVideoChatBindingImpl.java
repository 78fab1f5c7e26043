/*
 * Looks each match-page view up by id in the inflated root and hands it to the base class. The two
 * included layouts are wrapped in their own binding objects, built from the include roots. The
 * layout has no variables, so a bind only clears a dirty flag.
 */
package app.chat.core.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.priretec.chat.R;

/**
 * Binds fragment_video_chat: the match page; its two includes get their own bindings.
 */
public final class FragmentVideoChatBindingImpl extends FragmentVideoChatBinding {

    /**
     * Starts with all bits set, so hasPendingBindings is true until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentVideoChatBindingImpl(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root,
                root.findViewById(R.id.matchContainer),
                root.findViewById(R.id.localVideoContainer),
                root.findViewById(R.id.remoteVideoContainer),
                root.findViewById(R.id.coverContainer),
                root.findViewById(R.id.matchingMask),
                root.findViewById(R.id.titleBar),
                root.findViewById(R.id.bottomPanel),
                root.findViewById(R.id.topWidgetContainer),
                root.findViewById(R.id.bottomWidgetContainer),
                root.findViewById(R.id.freeCountDown),
                root.findViewById(R.id.robotVideoView),
                new MatchGuideBindingImpl(root.findViewById(R.id.guideLayout), bindingComponent),
                new MatchControlsBindingImpl(root.findViewById(R.id.callControls), bindingComponent));
        // Clears the root's tag before setRootTag records this binding on it, so the binding can
        // later be found from the root view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so false tells the caller the id was not accepted.
        return false;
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
