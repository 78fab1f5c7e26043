package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_video_vip_subscribe: the screens use only its root.
 */
public abstract class DialogVideoVipSubscribeBinding extends ViewDataBinding {
    protected DialogVideoVipSubscribeBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
