/*
 * Holds the about-us screen's four views as final fields, which the constructor sets once from the
 * views a concrete subclass passes in. The parameter order is recyclerView, logo, appNameText,
 * versionText, which differs from the field order, so a subclass has to pass them by that order.
 * setViewModel takes no argument, and what it binds is left to the subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the about-us screen (activity_about_us): the menu list, the logo and the version.
 */
public abstract class AboutUsActivityBinding extends ViewDataBinding {
    public final TextView appNameText;
    public final ImageView logo;
    public final RecyclerView recyclerView;
    public final TextView versionText;

    protected AboutUsActivityBinding(Object bindingComponent, View root, RecyclerView recyclerView,
            ImageView logo, TextView appNameText, TextView versionText) {
        // The 0 is the number of observable fields the binding watches, so none are registered.
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.logo = logo;
        this.appNameText = appNameText;
        this.versionText = versionText;
    }

    public abstract void setViewModel();
}
