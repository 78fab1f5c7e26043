package app.chat.core.module.match.card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.chat.core.databinding.MatchHomeBinding;
import app.chat.core.databinding.MatchHomeBindingImpl;

import com.priretec.chat.R;

/**
 * The home panel of the match page: the match button with its animation and the gender filter.
 * It is inflated once and moved back into the match container whenever matching stops.
 */
public class MatchHomeView {
    public MatchHomeBinding binding;
    /** The chosen filter: 0 random, 1 male, 2 female. */
    public int filter;

    /** Puts the panel into container, inflating it on the first call. */
    public void attachTo(ViewGroup container) {
        if (container == null) {
            return;
        }
        if (binding == null) {
            binding = new MatchHomeBindingImpl(LayoutInflater.from(container.getContext()).inflate(R.layout.match_home, container, false), null);
            setFilter(filter);
        }
        View root = binding.getRoot();
        if (root.getParent() instanceof ViewGroup) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
        container.addView(root);
    }

    /** Marks the chosen filter on the filter button; a gender other than random shows selected. */
    public void setFilter(int filter) {
        this.filter = filter;
        if (binding != null) {
            binding.filterButton.setSelected(filter != 0);
            binding.filterButton.setTag(filter);
        }
    }
}
