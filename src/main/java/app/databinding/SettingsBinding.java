/*
 * Abstract binding for a settings screen that holds a title TextView, a RecyclerView and a
 * Toolbar. It also has a mutable settingActivity that a subclass assigns through
 * setSettingActivity.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priretec.chat.module.setting.MiSettingActivity;
import com.priretec.chat.ui.widgets.Toolbar;

public abstract class SettingsBinding extends ViewDataBinding
{
    public final RecyclerView recyclerView;
    /**
     * Mutable and written only by the subclass setter. It is not observed, because the
     * localFieldCount is 0.
     */
    public MiSettingActivity settingActivity;
    public final TextView titleView;
    public final Toolbar toolbar;
    
    public SettingsBinding(final Object o, final View view, final TextView titleView, final RecyclerView recyclerView, final Toolbar toolbar) {
        super(o, view, 0);
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
        public abstract void setSettingActivity(final MiSettingActivity p0);
}
