/*
 * Row delegate for IceBreakItem in the quick-reply list. Inflation and base binding come from
 * BindingDelegate, and both holder-creating overrides just call its inflateHolder.
 */
package chat.icebreak;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.BindingDelegate;
import app.binding.BindingViewHolder;
import app.databinding.ActionBarBinding2;
import payment.ui.ActionClickListener;

import com.priretec.chat.ui.widgets.ItemClickListener;

public final class IceBreakAdapter extends BindingDelegate<IceBreakItem, ActionBarBinding2> {
    public final ItemClickListener listener;

    public IceBreakAdapter(ItemClickListener itemClickListener) {
        this.listener = itemClickListener;
    }

    @Override
    public final BindingViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return super.inflateHolder(layoutInflater, viewGroup);
    }

    @Override
    public final int getBindingVariableId() {
        return 36;
    }

    @Override
    public final int getLayoutId() {
        return 2131493267;
    }

    @Override
    public final BindingViewHolder<ActionBarBinding2> inflateHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return super.inflateHolder(layoutInflater, viewGroup);
    }

    /**
     * A new ActionClickListener carrying this adapter and the item is set on every bind, so a
     * recycled row never keeps the previous item's listener.
     */
    @Override
    public final void onBindViewHolder(BindingViewHolder<ActionBarBinding2> bindingHolder, IceBreakItem iceBreakItem) {
        super.onBindViewHolder(bindingHolder, iceBreakItem);
        ((ActionBarBinding2) bindingHolder.binding).setVariable(51, new ActionClickListener(2, this, iceBreakItem));
    }
}
