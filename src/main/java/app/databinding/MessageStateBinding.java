/*
 * Binds a LanguageMessage into a message row: text goes into timeText and translatedText into
 * contentText. setVariable handles id 26, a String it does not keep, and id 44, the view model.
 * invalidateAll sets bit 4. executeBindings reads and clears the flags under the lock, then writes
 * both text views whenever mask 6 matches. setMessageText has an empty body.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import adapters.TextBindingAdapter;
import app.chat.state.LanguageMessage;
import com.priretec.chat.module.chat.content.adapter.NewTranslationStateView;
import com.priretec.chat.module.chat.content.adapter.SendStateView;

public final class MessageStateBinding extends MessageItemBinding {
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        // Slots 3 to 7 are found by id and the others by their binding tags.
        sparseIntArray.put(2131297312, 3);
        sparseIntArray.put(2131297718, 4);
        sparseIntArray.put(2131297720, 5);
        sparseIntArray.put(2131297901, 6);
        sparseIntArray.put(2131297714, 7);
    }

    public MessageStateBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // 8 is the array size, slots 0 to 7.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, (ViewDataBinding.IncludedLayouts) null, viewIndexes));
    }

    private MessageStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (ConstraintLayout) views[0], (TextView) views[7], (SendStateView) views[4], (TextView) views[1], (View) views[5], (TextView) views[2], (NewTranslationStateView) views[6]);
        this.rootLayout.setTag((Object) null);
        this.timeText.setTag((Object) null);
        this.contentText.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (26 == i) {
            // The value is cast and dropped. A non-String value throws ClassCastException.
            String str = (String) obj;
            return true;
        } else if (44 != i) {
            // Ids other than 26 and 44 return false.
            return false;
        } else {
            // Bit 2 marks a new model. invalidateAll sets bit 4, and executeBindings() reacts to either one through mask 6.
            this.mViewModel = (LanguageMessage) obj;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(44);
            // notifyPropertyChanged runs before requestRebind, and the rebind reads the model
            // stored above.
            requestRebind();
            return true;
        }
    }

    @Override
    public final void setMessageText(String str) {
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        String text;
        String translatedText;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LanguageMessage chatMessageModelView = this.mViewModel;
        long changed = flags & 6;
        // With no matching bit or a null model, both texts are null. Example: invalidateAll with
        // no model gives flags 4, so changed is 4 and both views are set to null text.
        if (changed == 0 || chatMessageModelView == null) {
            translatedText = null;
            text = null;
        } else {
            translatedText = chatMessageModelView.translatedText;
            text = chatMessageModelView.text;
        }
        if (changed != 0) {
            // The message's text goes to timeText and its translatedText to contentText.
            TextBindingAdapter.setText(this.timeText, text);
            TextBindingAdapter.setText(this.contentText, translatedText);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 4 drops a pending bit 2. Bit 4 still passes mask 6, so the current model
            // is bound.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
