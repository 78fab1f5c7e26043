package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.priretec.chat.ui.widgets.drawable.RoundedImageView;

/**
 * Views of a profile video item (item_profile_video): the cover image.
 */
public abstract class AvatarBaseBinding extends ViewDataBinding {
    public final RoundedImageView image;

    protected AvatarBaseBinding(Object bindingComponent, View root, RoundedImageView image) {
        super(bindingComponent, root, 0);
        this.image = image;
    }
}
