package adapters;

import android.widget.LinearLayout;

/**
 * Binding adapter for a linear layout's top padding.
 */
public final class LinearLayoutBindingAdapter {

    private LinearLayoutBindingAdapter() {
    }

    public static void setPaddingTop(LinearLayout layout, int paddingTop) {
        layout.setPadding(layout.getPaddingLeft(), paddingTop, layout.getPaddingRight(), layout.getPaddingBottom());
    }
}
