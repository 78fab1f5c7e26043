package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of banner_user_deleted: the banner over the chat saying the peer's account is gone.
 */
public abstract class BannerUserDeletedBinding extends ViewDataBinding {
    public final View bannerLayout;
    public final View closeButton;
    public final TextView messageText;

    protected BannerUserDeletedBinding(Object bindingComponent, View root, View bannerLayout, View closeButton,
                                       TextView messageText) {
        super(bindingComponent, root, 0);
        this.bannerLayout = bannerLayout;
        this.closeButton = closeButton;
        this.messageText = messageText;
    }
}
