package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_video_vip_subscribe_success: the screens use only its root.
 */
public abstract class DialogVideoVipSubscribeSuccessBinding extends ViewDataBinding {
    protected DialogVideoVipSubscribeSuccessBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
