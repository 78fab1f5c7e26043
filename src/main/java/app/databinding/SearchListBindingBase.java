/*
 * Holds the search input, header, result list and selected text of the country search as final
 * fields, set once by the protected constructor from views a subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.priretec.chat.ui.widgets.ClearEditText;
import com.priretec.chat.ui.widgets.onerecycler.OneRecyclerView;

/**
 * Views of the country search (activity_select_country).
 */
public abstract class SearchListBindingBase extends ViewDataBinding {
    public final ClearEditText searchInput;
    public final LinearLayout headerView;
    public final OneRecyclerView list;
    public final TextView selectedText;

    protected SearchListBindingBase(Object bindingComponent, View root, ClearEditText searchInput, LinearLayout headerView, OneRecyclerView list, TextView selectedText) {
        // The 0 local observables means no field change can mark this binding dirty.
        super(bindingComponent, root, 0);
        this.searchInput = searchInput;
        this.headerView = headerView;
        this.list = list;
        this.selectedText = selectedText;
    }
}
