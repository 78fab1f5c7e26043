package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priretec.chat.module.setting.MiSettingActivity;

/**
 * Views of the settings screen (activity_setting): the title bar, the menu list and the sign-out
 * button, which only signed-in users see.
 */
public abstract class SettingActivityBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView roleDependentView;
    public final FrameLayout titleBar;
    public MiSettingActivity mHandler;

    protected SettingActivityBinding(Object bindingComponent, View root, RecyclerView recyclerView,
            TextView roleDependentView, FrameLayout titleBar) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.roleDependentView = roleDependentView;
        this.titleBar = titleBar;
    }

    public abstract void setHandler(MiSettingActivity handler);
}
