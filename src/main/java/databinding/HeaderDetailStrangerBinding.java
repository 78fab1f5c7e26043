package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of header_detail_stranger: the screens use only its root.
 */
public abstract class HeaderDetailStrangerBinding extends ViewDataBinding {
    protected HeaderDetailStrangerBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
