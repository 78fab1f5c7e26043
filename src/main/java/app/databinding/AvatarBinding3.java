/*
 * Abstract binding base for an avatar layout. It keeps final references to a rounded avatar image,
 * an icon, a layered image and a name text, all set once by the constructor, plus a public
 * selected flag whose setter each subclass must supply.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.priretec.chat.ui.widgets.MultiLayerImageView;
import com.priretec.chat.ui.widgets.drawable.RoundedImageView;

public abstract class AvatarBinding3 extends ViewDataBinding {
    public boolean selected;
    public final RoundedImageView avatar;
    public final ImageView icon;
    public final MultiLayerImageView image;
    public final TextView nameText;

    public AvatarBinding3(Object dataBindingComponent, View root, ImageView icon, MultiLayerImageView image, TextView nameText, RoundedImageView avatar) {

        // The count 0 reserves no slots for observed local fields.
        super(dataBindingComponent, root, 0);

        this.icon = icon;
        this.image = image;
        this.nameText = nameText;
        this.avatar = avatar;
    }

    public abstract void setSelected(boolean selected);
}
