/*
 * Binds a received text row from a LanguageMessage set through variable 44. It writes the message
 * text and its translated text to two views and hides the translation view when there is nothing
 * to show.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.chat.state.LanguageMessage;

/**
 * Binds chat_item_receiver_text: the peer's text (binding_1) and its translation (binding_2), as
 * the sent text row does; only the model variable (id 44) affects the views.
 */
public final class ChatItemReceiverTextBinding extends ViewDataBinding {

    public final TextView contentText;
    public final TextView translatedText;
    public LanguageMessage mViewModel;
    /**
     * Bit 0x2 marks a new model and bit 0x4 a full invalidation; the mask 0x6 in executeBindings
     * tests exactly these two bits.
     */
    private long mDirtyFlags = -1L;

    public ChatItemReceiverTextBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots: the root and two children matched by tag, since no id map is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ChatItemReceiverTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((FrameLayout) bindings[0]).setTag(null);
        contentText = (TextView) bindings[1];
        translatedText = (TextView) bindings[2];
        contentText.setTag(null);
        translatedText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        if (variableId != 44) {
            return false;
        }
        // The cast is unchecked, so a value of another type under id 44 throws ClassCastException.
        mViewModel = (LanguageMessage) variable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((flags & 0x6L) == 0) {
            return;
        }
        LanguageMessage model = mViewModel;
        // A null model sets both texts to null, and the check below then hides the translation
        // view.
        TextBindingAdapter.setText(contentText, model == null ? null : model.text);
        String translation = model == null ? null : model.translatedText;
        TextBindingAdapter.setText(translatedText, translation);
        // A translation such as Hola shows the view, while null or an empty string makes it GONE,
        // so an untranslated message takes no space.
        translatedText.setVisibility(TextUtils.isEmpty(translation) ? View.GONE : View.VISIBLE);
    }
}
