package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_spot_language_item: the screens use only its root.
 */
public abstract class FragmentSpotLanguageItemBinding extends ViewDataBinding {
    protected FragmentSpotLanguageItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
