/*
 * Binds IceBreakItem rows in the option-row layout, with a subtitle chosen by status. Each bind
 * sets binding variable 51 to a new ActionClickListener for the item, replacing the one left on a
 * recycled row. The ItemClickListener given at construction is kept in listener.
 */
package chat.icebreak;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import app.binding.BindingDelegate;
import app.binding.BindingViewHolder;
import app.databinding.OptionRowBinding;
import app.ui.shop.ActionClickListener;

import com.priretec.chat.MiApp;
import com.priretec.chat.R;
import com.priretec.chat.ui.widgets.ItemClickListener;

public final class IceBreakStatusAdapter extends BindingDelegate<IceBreakItem, OptionRowBinding> {
    public final ItemClickListener listener;

    public IceBreakStatusAdapter(ItemClickListener itemClickListener) {
        this.listener = itemClickListener;
    }

    @Override
    public final BindingViewHolder<OptionRowBinding> inflateHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return super.inflateHolder(layoutInflater, viewGroup);
    }

    @Override
    public final int getBindingVariableId() {
        return 36;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.option_row;
    }

    /**
     * Delegates to the base inflateHolder, the same path the inflateHolder override takes.
     */
    @Override
    public final BindingViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return super.inflateHolder(layoutInflater, viewGroup);
    }

    /**
     * Status -1 or 0 falls through to the review text and status 1 shows the chat text; each sets
     * its own colour and visibility 0 (View.VISIBLE). Status 2 hides the subtitle with 8
     * (View.GONE), and any other value returns without touching the subtitle.
     */
    @Override
    public final void onBindViewHolder(BindingViewHolder<OptionRowBinding> bindingViewHolder, IceBreakItem iceBreakItem) {
        super.onBindViewHolder(bindingViewHolder, iceBreakItem);
        OptionRowBinding viewBinding = bindingViewHolder.binding;
        viewBinding.setVariable(51, new ActionClickListener(2, this, iceBreakItem));
        int status = iceBreakItem.status;
        TextView textView = viewBinding.subtitleText;
        if (status != -1 && status != 0) {
            if (status == 1) {
                textView.setText(MiApp.instance.getResources().getString(R.string.ice_breaks_chat));
                textView.setTextColor(Color.parseColor("#FFFF772F"));
                textView.setVisibility(0);
                return;
            } else if (status != 2) {
                return;
            } else {
                viewBinding.subtitleText.setVisibility(8);
                return;
            }
        }
        textView.setText(MiApp.instance.getResources().getString(R.string.ice_breaks_review));
        textView.setTextColor(Color.parseColor("#FFFE2A3A"));
        textView.setVisibility(0);
    }
}
