/*
 * Binds a received story-question row from a StoryMessage set through variable 44. The message
 * text goes to the question view. When the payload is a ChoiceMessage, its answers are joined one
 * per line into the second view, which is hidden when no answers result.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.chat.state.StoryMessage;
import chat.send.ChoiceMessage;

/**
 * Binds chat_item_receiver_story_qa: the story's question (binding_1) and, for a choice question,
 * its answers one a line (binding_2); only the model variable (id 44) affects the views.
 */
public final class ChatItemReceiverStoryQaBinding extends ViewDataBinding {

    public final TextView questionText;
    public final TextView answersText;
    public StoryMessage mViewModel;
    /**
     * Bit 0x1 marks a new model and bit 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ChatItemReceiverStoryQaBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots: the root plus two children found by tag, since no id map is passed; the
        // constructor then clears those tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ChatItemReceiverStoryQaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((FrameLayout) bindings[0]).setTag(null);
        questionText = (TextView) bindings[1];
        answersText = (TextView) bindings[2];
        questionText.setTag(null);
        answersText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (variableId != 44) {
            return false;
        }
        // The cast is unchecked, so any other type passed for id 44 throws ClassCastException.
        mViewModel = (StoryMessage) variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        // Returns early when neither bit is set, so the views are left alone.
        if ((flags & 0x3L) == 0) {
            return;
        }
        StoryMessage model = mViewModel;
        TextBindingAdapter.setText(questionText, model == null ? null : model.text);
        // For the answers Yes and No this gives the two words on separate lines. A non-choice
        // payload, a null answers list or a null model gives null, and an empty list gives an
        // empty string.
        String answers = model != null && model.payload instanceof ChoiceMessage
                && ((ChoiceMessage) model.payload).answers != null
                ? TextUtils.join("\n", ((ChoiceMessage) model.payload).answers) : null;
        TextBindingAdapter.setText(answersText, answers);
        // Null and empty both count as empty, so in each of those cases the answers view is GONE
        // rather than left blank.
        answersText.setVisibility(TextUtils.isEmpty(answers) ? View.GONE : View.VISIBLE);
    }
}
