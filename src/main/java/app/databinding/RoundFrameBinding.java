package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.priretec.chat.ui.widgets.RoundFrameLayout;

/**
 * Base holding a rounded frame, an image and the constraint root. It observes no fields, hence the
 * 0 passed up.
 */
public abstract class RoundFrameBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RoundFrameLayout frameView;
    public RoundFrameBinding(Object _bindingComponent, View _root
        , ConstraintLayout rootLayout
        , ImageView imageView
        , RoundFrameLayout frameView
        ) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.frameView = frameView;
    }
}
