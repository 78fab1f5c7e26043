package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_message_video_history: the screens use only its root.
 */
public abstract class FragmentMessageVideoHistoryBinding extends ViewDataBinding {
    protected FragmentMessageVideoHistoryBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
