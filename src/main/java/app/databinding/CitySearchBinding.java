/*
 * Abstract binding base that keeps final references to the views of a city search screen: a search
 * input, a city group, a city list, a toolbar and an empty-state text. The constructor sets each
 * of them once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.priretec.chat.ui.widgets.CityGroupView;
import com.priretec.chat.ui.widgets.ClearEditText;
import com.priretec.chat.ui.widgets.Toolbar;
import com.priretec.chat.ui.widgets.onerecycler.OneRecyclerView;

public abstract class CitySearchBinding extends ViewDataBinding {
    public final CityGroupView cityGroup;
    public final OneRecyclerView cityList;
    public final TextView emptyText;
    public final ClearEditText searchInput;
    public final Toolbar toolbar;

    public CitySearchBinding(Object dataBindingComponent, View root, ClearEditText searchInput, CityGroupView cityGroup, OneRecyclerView cityList, Toolbar toolbar, TextView emptyText) {

        // Reserves no slots for observed local fields.
        super(dataBindingComponent, root, 0);

        this.searchInput = searchInput;
        this.cityGroup = cityGroup;
        this.cityList = cityList;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
    }
}
