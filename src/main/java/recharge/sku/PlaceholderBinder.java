/*
 * Each Placeholder row gets a plain View built in code rather than an inflated layout, so the row
 * only takes up space.
 */
package recharge.sku;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.priretec.chat.utility.DensityUtils;

/**
 * Shows a Placeholder as a blank strip across the list.
 */
public final class PlaceholderBinder extends ItemViewBinder<Placeholder, PlaceholderBinder.Holder> {

    @Override
    public Holder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View space = new View(parent.getContext());
        // The width fills the list, and 8 dp is converted to pixels so the gap keeps its size on
        // every screen density.
        space.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(8)));
        return new Holder(space);
    }

    /**
     * Nothing to bind: a Placeholder carries no data.
     */
    @Override
    public void onBindViewHolder(Holder holder, Placeholder item) {
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
