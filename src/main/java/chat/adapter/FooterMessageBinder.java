/*
 * Draws the footer row from the holder_empty layout and returns 0 as its binding variable id;
 * FooterMessageItem has no fields to bind.
 */
package chat.adapter;

import com.priretec.chat.R;

import app.binding.BindingDelegate;
import app.databinding.FrameBaseBinding;

public final class FooterMessageBinder extends BindingDelegate<FooterMessageItem, FrameBaseBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.holder_empty;
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }
}
