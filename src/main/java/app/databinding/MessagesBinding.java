package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;

import com.priretec.chat.module.messages.MessagesFragment;
import com.priretec.chat.module.messages.MessagesViewPager;
import com.priretec.chat.ui.widgets.HeadViewMessage;

/**
 * Binding for the messages pager. It has one variable, which is accepted but not kept.
 */
public final class MessagesBinding extends MessagesPagerBinding {
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(2131297039, 1);
        sparseIntArray.put(2131297043, 2);
        sparseIntArray.put(2131297416, 3);
        sparseIntArray.put(2131297037, 4);
    }

    public MessagesBinding(View view, androidx.databinding.e_2 bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.u0(bindingComponent, view, 5, (ViewDataBinding.d_2) null, viewIndexes));
    }

    private MessagesBinding(androidx.databinding.e_2 bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (View) views[4], (Space) views[1], (HeadViewMessage) views[2], (MessagesViewPager) views[3]);
        ((ConstraintLayout) views[0]).setTag((Object) null);
        view.setTag(R$id.dataBinding, this);
        i0();
    }

    @Override
    public final boolean B0(int i, Object obj) {
        // Only id 20 is accepted. Other ids report false.
        if (20 != i) {
            return false;
        }
        // The cast throws if the value is not a MessagesFragment. The fragment itself is not
        // stored.
        MessagesFragment messagesFragment = (MessagesFragment) obj;
        return true;
    }

    @Override
    public final boolean S() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void e() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void i0() {
        synchronized (this) {
            // Bit 2 is the only flag ever set, and e() clears it without binding anything.
            this.dirtyFlags = 2;
        }
        y0();
    }

    @Override
    public final boolean v0(int localFieldId, int fieldId, Object obj) {
        return false;
    }
}
