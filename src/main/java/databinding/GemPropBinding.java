/*
 * Declares the views of a video call prop item and two flags, whether the prop can be bought and
 * whether it is equipped. Subclasses store the flags through the abstract setters, and the getters
 * read them back.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a prop item in the video call (video_prop_item) and whether it can be bought or is equipped.
 */
public abstract class GemPropBinding extends ViewDataBinding {
    public final View backgroundView;
    public final ImageView gemIcon;
    public final TextView priceText;
    public final ImageView thumbnail;

    protected boolean purchasable;
    protected boolean equipped;

    /**
     * The 0 tells ViewDataBinding that there are no observable local fields to watch.
     */
    protected GemPropBinding(Object bindingComponent, View root, View backgroundView, ImageView gemIcon, TextView priceText, ImageView thumbnail) {
        super(bindingComponent, root, 0);
        this.backgroundView = backgroundView;
        this.gemIcon = gemIcon;
        this.priceText = priceText;
        this.thumbnail = thumbnail;
    }

    /**
     * Implementations must store into purchasable for getPurchasable to return the new value.
     */
    public abstract void setPurchasable(boolean purchasable);

    public boolean getPurchasable() {
        return purchasable;
    }

    public abstract void setEquipped(boolean equipped);

    public boolean getEquipped() {
        return equipped;
    }
}
