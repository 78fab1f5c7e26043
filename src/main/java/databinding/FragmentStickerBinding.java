package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_sticker: the screens use only its root.
 */
public abstract class FragmentStickerBinding extends ViewDataBinding {
    protected FragmentStickerBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
